/*
 * Builds an OnlinePayApi client from NetworkModule's Retrofit on every getReportService call.
 */
package app.services2

import api.OnlinePayApi
import network.api2.NetworkModule

class ServiceAccessor {

    fun getReportService(): OnlinePayApi {
        return NetworkModule.retrofit.create(OnlinePayApi::class.java)
    }
}
