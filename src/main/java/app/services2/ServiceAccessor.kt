package app.services2

import network.api2.NetworkModule

class ServiceAccessor {

    fun getReportService(): OnlinePayApi {
        return NetworkModule.getRetrofit().create(OnlinePayApi::class.java)
    }
}
