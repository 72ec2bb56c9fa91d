/*
 * Assembles a DefaultOfflineForwardingManager for Dagger from twelve providers. The constructor
 * and create() only store them, and each get() resolves eleven of them and passes the results in a
 * fixed order to newInstance, which calls the manager's constructor. The network status is the
 * exception: it is handed over as its Provider, so the status is not fixed as a single value when
 * the manager is built. The two HealthLogger providers differ only in their scope type, end-to-end
 * versus discrete.
 */
package com.stripe.offlinemode.forwarding;

import kotlinx.coroutines.CoroutineDispatcher;

import com.stripe.jvmcore.logging.HealthLogger;
import com.stripe.jvmcore.time.Clock;
import com.stripe.offlinemode.helpers.OfflineConfigHelper;
import com.stripe.offlinemode.log.OfflineForwardingTraceLogger;
import com.stripe.offlinemode.storage.OfflineRepository;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.EndToEndScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain;
import com.stripe.stripeterminal.external.callable.OfflineListener;
import com.stripe.stripeterminal.external.models.NetworkStatus;

import kotlinx.coroutines.flow.Flow;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DefaultOfflineForwardingManager_Factory implements Factory<DefaultOfflineForwardingManager> {
  private final Provider<OfflineForwardingApiClient> apiClientProvider;

  private final Provider<OfflineRepository> offlineRepositoryProvider;

  /**
   * Supplies the Boolean connectivity Flow; get() takes one Flow from it for each manager it
   * builds.
   */
  private final Provider<Flow<Boolean>> networkConnectivityFlowProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<OfflineListener> listenerProvider;

  /**
   * Never resolved in this class: get() forwards the provider itself, matching the
   * Provider<NetworkStatus> parameter of newInstance.
   */
  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<OfflineForwardingDelayCalculator> offlineForwardingDelayCalculatorProvider;

  private final Provider<OfflineConfigHelper> offlineConfigHelperProvider;

  private final Provider<Clock> clockProvider;

  /**
   * End-to-end-scope logger; its generic arguments differ from discreteLoggerProvider only in
   * EndToEndScope versus DiscreteScope, so the two cannot be swapped in newInstance without a
   * compile error.
   */
  private final Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, EndToEndScope, EndToEndScope.Builder>> endToEndLoggerProvider;

  private final Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>> discreteLoggerProvider;

  private final Provider<OfflineForwardingTraceLogger> traceLoggerProvider;

  public DefaultOfflineForwardingManager_Factory(
      Provider<OfflineForwardingApiClient> apiClientProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<Flow<Boolean>> networkConnectivityFlowProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<OfflineListener> listenerProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<OfflineForwardingDelayCalculator> offlineForwardingDelayCalculatorProvider,
      Provider<OfflineConfigHelper> offlineConfigHelperProvider, Provider<Clock> clockProvider,
      Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, EndToEndScope, EndToEndScope.Builder>> endToEndLoggerProvider,
      Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>> discreteLoggerProvider,
      Provider<OfflineForwardingTraceLogger> traceLoggerProvider) {
    // Only stores providers; building the factory calls none of them, so no dependency is created
    // until get().
    this.apiClientProvider = apiClientProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.networkConnectivityFlowProvider = networkConnectivityFlowProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.listenerProvider = listenerProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.offlineForwardingDelayCalculatorProvider = offlineForwardingDelayCalculatorProvider;
    this.offlineConfigHelperProvider = offlineConfigHelperProvider;
    this.clockProvider = clockProvider;
    this.endToEndLoggerProvider = endToEndLoggerProvider;
    this.discreteLoggerProvider = discreteLoggerProvider;
    this.traceLoggerProvider = traceLoggerProvider;
  }

  @Override
  public DefaultOfflineForwardingManager get() {
    // Each call resolves the eleven non-status providers afresh and builds a new manager. Every
    // newInstance parameter has a distinct type, so passing these arguments in the wrong order
    // fails to compile rather than wiring the wrong object.
    return newInstance(apiClientProvider.get(), offlineRepositoryProvider.get(), networkConnectivityFlowProvider.get(), dispatcherProvider.get(), listenerProvider.get(), networkStatusProvider, offlineForwardingDelayCalculatorProvider.get(), offlineConfigHelperProvider.get(), clockProvider.get(), endToEndLoggerProvider.get(), discreteLoggerProvider.get(), traceLoggerProvider.get());
  }

  /**
   * Static entry point that wraps the constructor; like it, it calls none of the providers.
   */
  public static DefaultOfflineForwardingManager_Factory create(
      Provider<OfflineForwardingApiClient> apiClientProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<Flow<Boolean>> networkConnectivityFlowProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<OfflineListener> listenerProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<OfflineForwardingDelayCalculator> offlineForwardingDelayCalculatorProvider,
      Provider<OfflineConfigHelper> offlineConfigHelperProvider, Provider<Clock> clockProvider,
      Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, EndToEndScope, EndToEndScope.Builder>> endToEndLoggerProvider,
      Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>> discreteLoggerProvider,
      Provider<OfflineForwardingTraceLogger> traceLoggerProvider) {
    return new DefaultOfflineForwardingManager_Factory(apiClientProvider, offlineRepositoryProvider, networkConnectivityFlowProvider, dispatcherProvider, listenerProvider, networkStatusProvider, offlineForwardingDelayCalculatorProvider, offlineConfigHelperProvider, clockProvider, endToEndLoggerProvider, discreteLoggerProvider, traceLoggerProvider);
  }

  /**
   * Takes already-resolved values, apart from the network status provider, so a caller holding
   * concrete objects can build a manager without a factory. It does no null checks of its own and
   * passes everything straight to the manager's constructor in the same order.
   */
  public static DefaultOfflineForwardingManager newInstance(OfflineForwardingApiClient apiClient,
      OfflineRepository offlineRepository, Flow<Boolean> networkConnectivityFlow,
      CoroutineDispatcher dispatcher, OfflineListener listener,
      Provider<NetworkStatus> networkStatus,
      OfflineForwardingDelayCalculator offlineForwardingDelayCalculator,
      OfflineConfigHelper offlineConfigHelper, Clock clock,
      HealthLogger<OfflineDomain, OfflineDomain.Builder, EndToEndScope, EndToEndScope.Builder> endToEndLogger,
      HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder> discreteLogger,
      OfflineForwardingTraceLogger traceLogger) {
    return new DefaultOfflineForwardingManager(apiClient, offlineRepository, networkConnectivityFlow, dispatcher, listener, networkStatus, offlineForwardingDelayCalculator, offlineConfigHelper, clock, endToEndLogger, discreteLogger, traceLogger);
  }
}
