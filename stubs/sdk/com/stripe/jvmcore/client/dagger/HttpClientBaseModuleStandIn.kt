/*
 * Stand-in for the Stripe Terminal SDK's Dagger module com.stripe.jvmcore.client.dagger.HttpClientBaseModule (the
 * SDK version the code is written against is not served). Written from the checked-in factory
 * HttpClientBaseModule_ProvideHttpClientFactory: only the provide-method it calls.
 */
package com.stripe.jvmcore.client.dagger

import dagger.Module
import dagger.Provides
import okhttp3.Interceptor
import okhttp3.OkHttpClient

@Module
class HttpClientBaseModule {
    /** An HTTP client running every bound interceptor, in the set's order. */
    @Provides
    fun provideHttpClient(interceptors: Set<@JvmSuppressWildcards Interceptor>): OkHttpClient =
        OkHttpClient.Builder().apply { interceptors.forEach { addInterceptor(it) } }.build()
}
