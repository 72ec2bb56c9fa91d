/*
 * Supplies the ConnectivityLogger binding by delegating to the shared ConnectivityModule INSTANCE.
 * get pulls a connectivity repository, a Wi-Fi configuration store, a structured event logger and
 * a coroutine scope from its four providers, in that order. It then passes them through the static
 * provideConnectivityLogger. That method wraps the module's result in Dagger's null check, so a
 * null logger from the module surfaces as an exception here rather than later at a use site.
 */
package com.stripe.core.connectivity.dagger;

import kotlinx.coroutines.CoroutineScope;

import com.stripe.core.connectivity.ConnectivityLogger;
import com.stripe.core.connectivity.ConnectivityRepository;
import com.stripe.core.connectivity.WifiConfigurationStore;
import com.stripe.jvmcore.logging.StructuredEventLogger;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectivityModule_ProvideConnectivityLoggerFactory implements Factory<ConnectivityLogger> {
  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  private final Provider<WifiConfigurationStore> wifiConnectConfigurationStoreProvider;

  private final Provider<StructuredEventLogger> structuredEventLoggerProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  public ConnectivityModule_ProvideConnectivityLoggerFactory(
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<WifiConfigurationStore> wifiConnectConfigurationStoreProvider,
      Provider<StructuredEventLogger> structuredEventLoggerProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
    this.wifiConnectConfigurationStoreProvider = wifiConnectConfigurationStoreProvider;
    this.structuredEventLoggerProvider = structuredEventLoggerProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public ConnectivityLogger get() {
    // Each call fetches fresh values from all four providers. Any caching lives in those providers
    // or in the module, not in this factory.
    return provideConnectivityLogger(connectivityRepositoryProvider.get(), wifiConnectConfigurationStoreProvider.get(), structuredEventLoggerProvider.get(), appScopeProvider.get());
  }

  /**
   * create only stores the providers; none of them is queried until get is called.
   */
  public static ConnectivityModule_ProvideConnectivityLoggerFactory create(
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<WifiConfigurationStore> wifiConnectConfigurationStoreProvider,
      Provider<StructuredEventLogger> structuredEventLoggerProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new ConnectivityModule_ProvideConnectivityLoggerFactory(connectivityRepositoryProvider, wifiConnectConfigurationStoreProvider, structuredEventLoggerProvider, appScopeProvider);
  }

  public static ConnectivityLogger provideConnectivityLogger(
      ConnectivityRepository connectivityRepository,
      WifiConfigurationStore wifiConnectConfigurationStore,
      StructuredEventLogger structuredEventLogger, CoroutineScope appScope) {
    // checkNotNullFromProvides returns its argument unchanged when it is non-null and throws
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(ConnectivityModule.INSTANCE.provideConnectivityLogger(connectivityRepository, wifiConnectConfigurationStore, structuredEventLogger, appScope));
  }
}
