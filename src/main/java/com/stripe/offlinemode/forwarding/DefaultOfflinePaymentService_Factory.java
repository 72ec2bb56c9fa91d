/*
 * Assembles a DefaultOfflinePaymentService for Dagger from seven providers: a Moshi instance, an
 * OkHttpClient, a base-URL source, the offline config helper, a stage-scope HealthLogger, a
 * TraceLogger and a LogWriter. The constructor and create() only store the providers. Each get()
 * resolves all seven and passes them in order to newInstance, which calls the service constructor.
 */
package com.stripe.offlinemode.forwarding;

import com.squareup.moshi.Moshi;
import com.stripe.jvmcore.logging.HealthLogger;
import com.stripe.jvmcore.loggingmodels.TraceLogger;
import com.stripe.jvmcore.logwriter.LogWriter;
import com.stripe.jvmcore.restclient.RestClient;
import com.stripe.offlinemode.helpers.OfflineConfigHelper;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.StageScope;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DefaultOfflinePaymentService_Factory implements Factory<DefaultOfflinePaymentService> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * This field is a Provider of RestClient.BaseUrlProvider; get() resolves it, so the service
   * receives a BaseUrlProvider instance rather than this outer Dagger Provider.
   */
  private final Provider<RestClient.BaseUrlProvider> baseUrlProvider;

  private final Provider<OfflineConfigHelper> offlineConfigHelperProvider;

  /**
   * Health logger typed with StageScope, unlike the discrete and end-to-end loggers that the
   * forwarding manager receives.
   */
  private final Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, StageScope, StageScope.Builder>> loggerProvider;

  private final Provider<TraceLogger> traceLoggerProvider;

  private final Provider<LogWriter> logWriterProvider;

  public DefaultOfflinePaymentService_Factory(Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> clientProvider, Provider<RestClient.BaseUrlProvider> baseUrlProvider,
      Provider<OfflineConfigHelper> offlineConfigHelperProvider,
      Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, StageScope, StageScope.Builder>> loggerProvider,
      Provider<TraceLogger> traceLoggerProvider, Provider<LogWriter> logWriterProvider) {
    this.moshiProvider = moshiProvider;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.offlineConfigHelperProvider = offlineConfigHelperProvider;
    this.loggerProvider = loggerProvider;
    this.traceLoggerProvider = traceLoggerProvider;
    this.logWriterProvider = logWriterProvider;
  }

  @Override
  public DefaultOfflinePaymentService get() {
    // Every call resolves all seven providers and returns a new service, so whether instances are
    // shared depends on how the providers and this factory are scoped.
    return newInstance(moshiProvider.get(), clientProvider.get(), baseUrlProvider.get(), offlineConfigHelperProvider.get(), loggerProvider.get(), traceLoggerProvider.get(), logWriterProvider.get());
  }

  public static DefaultOfflinePaymentService_Factory create(Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> clientProvider, Provider<RestClient.BaseUrlProvider> baseUrlProvider,
      Provider<OfflineConfigHelper> offlineConfigHelperProvider,
      Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, StageScope, StageScope.Builder>> loggerProvider,
      Provider<TraceLogger> traceLoggerProvider, Provider<LogWriter> logWriterProvider) {
    return new DefaultOfflinePaymentService_Factory(moshiProvider, clientProvider, baseUrlProvider, offlineConfigHelperProvider, loggerProvider, traceLoggerProvider, logWriterProvider);
  }

  /**
   * Static builder for callers that already hold the seven dependencies; it passes them straight
   * to the service constructor in the same order, with no checks of its own.
   */
  public static DefaultOfflinePaymentService newInstance(Moshi moshi, OkHttpClient client,
      RestClient.BaseUrlProvider baseUrlProvider, OfflineConfigHelper offlineConfigHelper,
      HealthLogger<OfflineDomain, OfflineDomain.Builder, StageScope, StageScope.Builder> logger,
      TraceLogger traceLogger, LogWriter logWriter) {
    return new DefaultOfflinePaymentService(moshi, client, baseUrlProvider, offlineConfigHelper, logger, traceLogger, logWriter);
  }
}
