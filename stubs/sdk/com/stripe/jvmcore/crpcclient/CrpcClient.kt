// Stand-in for the Stripe Terminal SDK class com.stripe.jvmcore.crpcclient.CrpcClient (not served in the version the code is written against), written from its callers in the tree (ArmadaModule): the builder and what it is built from.
package com.stripe.jvmcore.crpcclient

import com.stripe.jvmcore.logwriter.LogWriter
import okhttp3.OkHttpClient

/** The client of the reader RPC (crpc) service at a base URL, with the interceptors added to it. */
class CrpcClient private constructor(
    val httpClient: OkHttpClient,
    val baseUrlProvider: BaseUrlProvider,
    val crpcRequestContextProvider: CrpcRequestContextProvider,
    val logWriter: LogWriter,
    val customCrpcInterceptors: List<CustomCrpcInterceptor>,
) {
    /** Gives the service's base URL each time it is asked. */
    fun interface BaseUrlProvider {
        fun getBaseUrl(): String
    }

    /** Gives the context that goes with each request. */
    interface CrpcRequestContextProvider

    class Builder(
        private val httpClient: OkHttpClient,
        private val baseUrlProvider: BaseUrlProvider,
        private val crpcRequestContextProvider: CrpcRequestContextProvider,
        private val logWriter: LogWriter,
    ) {
        private val interceptors = mutableListOf<CustomCrpcInterceptor>()

        fun addCustomCrpcInterceptor(interceptor: CustomCrpcInterceptor): Builder = apply { interceptors.add(interceptor) }

        fun build(): CrpcClient = CrpcClient(httpClient, baseUrlProvider, crpcRequestContextProvider, logWriter, interceptors.toList())
    }
}
