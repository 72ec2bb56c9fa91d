/*
 * Builds a CrpcClient, the type the Armada API factories in this package consume, by resolving
 * five dependencies and handing them to the ArmadaModule singleton. The inputs are an
 * OkHttpClient, a CrpcClient.BaseUrlProvider, a request context provider, a CustomCrpcInterceptor
 * and a LogWriter. The base URL and HTTP client inputs have the types that
 * ArmadaModule_ProvideServiceUrlProviderFactory and HttpClientBaseModule_ProvideHttpClientFactory
 * return.
 */
package com.stripe.jvmcore.client.dagger;

import com.stripe.jvmcore.crpcclient.CrpcClient;
import com.stripe.jvmcore.crpcclient.CustomCrpcInterceptor;
import com.stripe.jvmcore.logwriter.LogWriter;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArmadaModule_ProvideCrpcClientFactory implements Factory<CrpcClient> {
  private final Provider<OkHttpClient> httpClientProvider;

  /**
   * The field is named serviceUrlProvider, while the matching parameter of provideCrpcClient is
   * named baseUrlProvider; both carry the same CrpcClient.BaseUrlProvider value.
   */
  private final Provider<CrpcClient.BaseUrlProvider> serviceUrlProvider;

  private final Provider<CrpcClient.CrpcRequestContextProvider> crpcRequestContextProvider;

  private final Provider<CustomCrpcInterceptor> traceLoggingInterceptorProvider;

  private final Provider<LogWriter> logWriterProvider;

  public ArmadaModule_ProvideCrpcClientFactory(Provider<OkHttpClient> httpClientProvider,
      Provider<CrpcClient.BaseUrlProvider> serviceUrlProvider,
      Provider<CrpcClient.CrpcRequestContextProvider> crpcRequestContextProvider,
      Provider<CustomCrpcInterceptor> traceLoggingInterceptorProvider,
      Provider<LogWriter> logWriterProvider) {
    this.httpClientProvider = httpClientProvider;
    this.serviceUrlProvider = serviceUrlProvider;
    this.crpcRequestContextProvider = crpcRequestContextProvider;
    this.traceLoggingInterceptorProvider = traceLoggingInterceptorProvider;
    this.logWriterProvider = logWriterProvider;
  }

  @Override
  public CrpcClient get() {
    // All five providers are resolved left to right before the module is called; if any of them
    // throws, no client is built.
    return provideCrpcClient(httpClientProvider.get(), serviceUrlProvider.get(), crpcRequestContextProvider.get(), traceLoggingInterceptorProvider.get(), logWriterProvider.get());
  }

  public static ArmadaModule_ProvideCrpcClientFactory create(
      Provider<OkHttpClient> httpClientProvider,
      Provider<CrpcClient.BaseUrlProvider> serviceUrlProvider,
      Provider<CrpcClient.CrpcRequestContextProvider> crpcRequestContextProvider,
      Provider<CustomCrpcInterceptor> traceLoggingInterceptorProvider,
      Provider<LogWriter> logWriterProvider) {
    return new ArmadaModule_ProvideCrpcClientFactory(httpClientProvider, serviceUrlProvider, crpcRequestContextProvider, traceLoggingInterceptorProvider, logWriterProvider);
  }

  /**
   * Parameter order matches the argument order passed to ArmadaModule.provideCrpcClient; the five
   * parameters all have distinct types, so reordering them would not compile.
   */
  public static CrpcClient provideCrpcClient(OkHttpClient httpClient,
      CrpcClient.BaseUrlProvider baseUrlProvider,
      CrpcClient.CrpcRequestContextProvider crpcRequestContextProvider,
      CustomCrpcInterceptor traceLoggingInterceptor, LogWriter logWriter) {
    // Delegates to the ArmadaModule singleton and checks the result with Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(ArmadaModule.INSTANCE.provideCrpcClient(httpClient, baseUrlProvider, crpcRequestContextProvider, traceLoggingInterceptor, logWriter));
  }
}
