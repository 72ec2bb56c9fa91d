/*
 * Provider functions that wire the Armada APIs. A base URL provider reads the environment's Armada
 * URL. One CrpcClient is built from the shared HTTP client, that URL provider, a request context
 * provider, a trace-logging interceptor and a log writer. The Armada, reader event and
 * authentication APIs each wrap that one qualified client.
 */
package com.stripe.jvmcore.client.dagger

import com.stripe.jvmcore.crpcclient.CrpcClient
import com.stripe.jvmcore.crpcclient.CrpcClient.BaseUrlProvider
import com.stripe.jvmcore.crpcclient.CrpcClient.CrpcRequestContextProvider
import com.stripe.jvmcore.crpcclient.CustomCrpcInterceptor
import com.stripe.jvmcore.dagger.Armada
import com.stripe.jvmcore.dagger.ReportTraces
import com.stripe.jvmcore.environment.EnvironmentProvider
import com.stripe.jvmcore.logwriter.LogWriter
import com.stripe.proto.api.armada.ArmadaApi
import com.stripe.proto.event_channel.pub.api.ReaderEventApi
import com.stripe.proto.terminalauth.pub.api.AuthenticationApi
import okhttp3.OkHttpClient

object ArmadaModule {

    @Armada
    fun provideServiceUrlProvider(
        environmentProvider: EnvironmentProvider
    ): BaseUrlProvider {
        // The lambda re-reads the environment each time it is invoked, so a changed environment
        // shows up without rebuilding the client.
        return BaseUrlProvider { environmentProvider.getEnvironment().armadaApiUrl }
    }

    @Armada
    fun provideCrpcClient(
        httpClient: OkHttpClient,
        @Armada serviceUrlProvider: BaseUrlProvider,
        @Armada crpcRequestContextProvider: CrpcRequestContextProvider,
        @ReportTraces traceLoggingInterceptor: CustomCrpcInterceptor,
        logWriter: LogWriter
    ): CrpcClient {
        // The @Armada qualifiers keep these inputs apart from other bindings of the same types.
        return CrpcClient.Builder(
            httpClient,
            serviceUrlProvider,
            crpcRequestContextProvider,
            logWriter
        ).addCustomCrpcInterceptor(traceLoggingInterceptor).build()
    }

    fun provideArmadaApi(@Armada crpcClient: CrpcClient): ArmadaApi {
        return ArmadaApi(crpcClient)
    }

    fun provideReaderEventApi(@Armada crpcClient: CrpcClient): ReaderEventApi {
        return ReaderEventApi(crpcClient)
    }

    fun provideAuthenticationApi(@Armada crpcClient: CrpcClient): AuthenticationApi {
        return AuthenticationApi(crpcClient)
    }
}
