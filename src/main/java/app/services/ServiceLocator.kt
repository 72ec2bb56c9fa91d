/*
 * Creates a new API client on every property read: checkout calls use one Retrofit instance and
 * payment calls another.
 */
package app.services

import network.api.CheckoutApi
import network.api.PaymentApi
import network.api2.NetworkModule

class ServiceLocator
{
    val appService: CheckoutApi
        get() = NetworkModule.retrofit.create(CheckoutApi::class.java)

    val appConfig: PaymentApi
        get() = NetworkModule.ghlPayRetrofit.create(PaymentApi::class.java)
}
