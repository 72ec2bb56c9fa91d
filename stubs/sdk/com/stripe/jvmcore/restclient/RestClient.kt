// Stand-in for the Stripe Terminal SDK class com.stripe.jvmcore.restclient.RestClient (not served in the version the code is written against), written from its caller DefaultOfflinePaymentService_Factory: only its nested BaseUrlProvider.
package com.stripe.jvmcore.restclient

class RestClient {
    /** Gives the REST service's base URL each time it is asked. */
    fun interface BaseUrlProvider {
        fun getBaseUrl(): String
    }
}
