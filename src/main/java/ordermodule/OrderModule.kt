/*
 * Builds both order-side Retrofit interfaces from the one NetworkModule.retrofit instance.
 */
package ordermodule

import network.api2.NetworkModule
import order.api.OrderApi
import order.api.PrintApi

/** Provides the order API and the cloud printer API from the shared Retrofit client. */
class OrderModule {
    /**
     * Each call creates a new proxy; nothing is cached here.
     */
    fun provideOrderApi(): OrderApi = NetworkModule.retrofit.create(OrderApi::class.java)

    fun provideCloudPrinterApi(): PrintApi = NetworkModule.retrofit.create(PrintApi::class.java)
}
