/*
 * Creates a new ApiService proxy from the shared NetworkModule Retrofit instance on each
 * getService call.
 */
package app.service

import network.api2.NetworkModule
import api.ApiService

class ServiceHolder {

    fun getService(): ApiService {
        return NetworkModule.retrofit.create(ApiService::class.java)
    }

}
