package app.service

import network.api2.NetworkModule
import remote.ApiService

class ServiceHolder {

    fun getService(): ApiService {
        return NetworkModule.retrofit.create(ApiService::class.java)
    }

}
