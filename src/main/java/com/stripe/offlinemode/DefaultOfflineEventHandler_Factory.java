/*
 * Assembles DefaultOfflineEventHandler instances for Dagger from ten providers: a clock, the
 * offline repository, an ID generator, a coroutine dispatcher, the active location config
 * repository, a PosInfoFactory, the offline forwarding manager, an offline config helper, a Flow
 * of NetworkStatus values and a HealthLogger typed for offline discrete scopes. create stores the
 * providers; get resolves all ten in one fixed order and passes them to newInstance, the single
 * call site of the handler's constructor. Nothing is cached here, so each get yields a new
 * handler.
 */
package com.stripe.offlinemode;

import kotlinx.coroutines.CoroutineDispatcher;

import com.stripe.jvmcore.device.ActiveLocationConfigRepository;
import com.stripe.jvmcore.logging.HealthLogger;
import com.stripe.jvmcore.terminal.api.PosInfoFactory;
import com.stripe.jvmcore.time.Clock;
import com.stripe.offlinemode.forwarding.OfflineForwardingManager;
import com.stripe.offlinemode.helpers.OfflineConfigHelper;
import com.stripe.offlinemode.storage.OfflineRepository;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain;
import com.stripe.stripeterminal.external.models.NetworkStatus;

import kotlinx.coroutines.flow.Flow;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DefaultOfflineEventHandler_Factory implements Factory<DefaultOfflineEventHandler> {
  private final Provider<Clock> clockProvider;

  private final Provider<OfflineRepository> offlineRepositoryProvider;

  private final Provider<OfflineIdGenerator> offlineIdGeneratorProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ActiveLocationConfigRepository> activeLocationConfigRepositoryProvider;

  private final Provider<PosInfoFactory> posInfoFactoryProvider;

  private final Provider<OfflineForwardingManager> offlineForwardingManagerProvider;

  private final Provider<OfflineConfigHelper> offlineConfigHelperProvider;

  /**
   * Supplies the Flow object only; this factory never collects it, so any network status values
   * are read later by whoever collects the flow.
   */
  private final Provider<Flow<NetworkStatus>> stripeNetworkStatusFlowProvider;

  /**
   * The four type arguments pin the logger to OfflineDomain and DiscreteScope with their builders.
   * Dagger matches this binding by its full generic type, so a HealthLogger with other type
   * arguments would not satisfy it.
   */
  private final Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>> offlineDiscreteLoggerProvider;

  /**
   * Arguments are stored unchanged; the constructor does no null checks and calls no provider, so
   * dependencies are only created when get runs.
   */
  public DefaultOfflineEventHandler_Factory(Provider<Clock> clockProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<OfflineIdGenerator> offlineIdGeneratorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ActiveLocationConfigRepository> activeLocationConfigRepositoryProvider,
      Provider<PosInfoFactory> posInfoFactoryProvider,
      Provider<OfflineForwardingManager> offlineForwardingManagerProvider,
      Provider<OfflineConfigHelper> offlineConfigHelperProvider,
      Provider<Flow<NetworkStatus>> stripeNetworkStatusFlowProvider,
      Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>> offlineDiscreteLoggerProvider) {
    this.clockProvider = clockProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.offlineIdGeneratorProvider = offlineIdGeneratorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.activeLocationConfigRepositoryProvider = activeLocationConfigRepositoryProvider;
    this.posInfoFactoryProvider = posInfoFactoryProvider;
    this.offlineForwardingManagerProvider = offlineForwardingManagerProvider;
    this.offlineConfigHelperProvider = offlineConfigHelperProvider;
    this.stripeNetworkStatusFlowProvider = stripeNetworkStatusFlowProvider;
    this.offlineDiscreteLoggerProvider = offlineDiscreteLoggerProvider;
  }

  @Override
  public DefaultOfflineEventHandler get() {
    // Providers are called left to right in the same order as the handler constructor's
    // parameters. If one throws, the ones before it have already been resolved and no handler is
    // created.
    return newInstance(clockProvider.get(), offlineRepositoryProvider.get(), offlineIdGeneratorProvider.get(), dispatcherProvider.get(), activeLocationConfigRepositoryProvider.get(), posInfoFactoryProvider.get(), offlineForwardingManagerProvider.get(), offlineConfigHelperProvider.get(), stripeNetworkStatusFlowProvider.get(), offlineDiscreteLoggerProvider.get());
  }

  public static DefaultOfflineEventHandler_Factory create(Provider<Clock> clockProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<OfflineIdGenerator> offlineIdGeneratorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ActiveLocationConfigRepository> activeLocationConfigRepositoryProvider,
      Provider<PosInfoFactory> posInfoFactoryProvider,
      Provider<OfflineForwardingManager> offlineForwardingManagerProvider,
      Provider<OfflineConfigHelper> offlineConfigHelperProvider,
      Provider<Flow<NetworkStatus>> stripeNetworkStatusFlowProvider,
      Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>> offlineDiscreteLoggerProvider) {
    // Returns a fresh factory on each call; the providers are not resolved until get.
    return new DefaultOfflineEventHandler_Factory(clockProvider, offlineRepositoryProvider, offlineIdGeneratorProvider, dispatcherProvider, activeLocationConfigRepositoryProvider, posInfoFactoryProvider, offlineForwardingManagerProvider, offlineConfigHelperProvider, stripeNetworkStatusFlowProvider, offlineDiscreteLoggerProvider);
  }

  /**
   * Takes already resolved dependencies, so code that builds the handler by hand can skip the
   * providers; the parameter order mirrors the handler's constructor.
   */
  public static DefaultOfflineEventHandler newInstance(Clock clock,
      OfflineRepository offlineRepository, OfflineIdGenerator offlineIdGenerator,
      CoroutineDispatcher dispatcher, ActiveLocationConfigRepository activeLocationConfigRepository,
      PosInfoFactory posInfoFactory, OfflineForwardingManager offlineForwardingManager,
      OfflineConfigHelper offlineConfigHelper,
      Flow<NetworkStatus> stripeNetworkStatusFlow,
      HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder> offlineDiscreteLogger) {
    return new DefaultOfflineEventHandler(clock, offlineRepository, offlineIdGenerator, dispatcher, activeLocationConfigRepository, posInfoFactory, offlineForwardingManager, offlineConfigHelper, stripeNetworkStatusFlow, offlineDiscreteLogger);
  }
}
