/*
 * Builds Retrofit clients for two API interfaces from the shared NetworkModule instance; every
 * call creates a new proxy.
 */
package app.service.locator

import app.api2.CallServiceApi
import app.api2.MessageApi
import network.api2.NetworkModule

class ServiceProvider {

    fun getDataService(): CallServiceApi =
        NetworkModule.retrofit.create(CallServiceApi::class.java)

    fun getConfigService(): MessageApi =
        NetworkModule.retrofit.create(MessageApi::class.java)
}
