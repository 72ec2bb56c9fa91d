/*
 * Supplies the WifiConnectionRepository binding from five inputs: an Android Context, a
 * WifiManager, a WifiConfigurationStore, a CoroutineDispatcher and a ConnectivityLogger. It passes
 * them to the module method of the same name, suffix included, on the shared ConnectivityModule
 * INSTANCE. Both the factory class and its static method carry that suffix, so callers must use
 * the exact name. The module's result passes Dagger's null check before it is returned.
 */
package com.stripe.core.connectivity.dagger;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.stripe.core.connectivity.ConnectivityLogger;
import com.stripe.core.connectivity.WifiConfigurationStore;
import com.stripe.core.connectivity.WifiConnectionRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectivityModule_ProvidesWifiConnectionRepository$connectivity_releaseFactory implements Factory<WifiConnectionRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  private final Provider<WifiConfigurationStore> wifiConfigurationStoreProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Suppose this provider is backed by ConnectivityModule_ProvideConnectivityLoggerFactory. That
   * logger is itself built from a WifiConfigurationStore, so resolving it may request a store a
   * second time. Whether both stores are the same object depends on the store binding's scope.
   */
  private final Provider<ConnectivityLogger> connectivityLoggerProvider;

  public ConnectivityModule_ProvidesWifiConnectionRepository$connectivity_releaseFactory(
      Provider<Context> contextProvider, Provider<WifiManager> wifiManagerProvider,
      Provider<WifiConfigurationStore> wifiConfigurationStoreProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConnectivityLogger> connectivityLoggerProvider) {
    this.contextProvider = contextProvider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.wifiConfigurationStoreProvider = wifiConfigurationStoreProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.connectivityLoggerProvider = connectivityLoggerProvider;
  }

  @Override
  public WifiConnectionRepository get() {
    // The providers are queried left to right, the context first and the logger last, and each get
    // call queries all five again.
    return providesWifiConnectionRepository$connectivity_release(contextProvider.get(), wifiManagerProvider.get(), wifiConfigurationStoreProvider.get(), coroutineDispatcherProvider.get(), connectivityLoggerProvider.get());
  }

  public static ConnectivityModule_ProvidesWifiConnectionRepository$connectivity_releaseFactory create(
      Provider<Context> contextProvider, Provider<WifiManager> wifiManagerProvider,
      Provider<WifiConfigurationStore> wifiConfigurationStoreProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConnectivityLogger> connectivityLoggerProvider) {
    return new ConnectivityModule_ProvidesWifiConnectionRepository$connectivity_releaseFactory(contextProvider, wifiManagerProvider, wifiConfigurationStoreProvider, coroutineDispatcherProvider, connectivityLoggerProvider);
  }

  public static WifiConnectionRepository providesWifiConnectionRepository$connectivity_release(
      Context context, WifiManager wifiManager, WifiConfigurationStore wifiConfigurationStore,
      CoroutineDispatcher coroutineDispatcher, ConnectivityLogger connectivityLogger) {
    // A null from the module method raises NullPointerException here, so callers never receive a
    // null repository.
    return Preconditions.checkNotNullFromProvides(ConnectivityModule.INSTANCE.providesWifiConnectionRepository$connectivity_release(context, wifiManager, wifiConfigurationStore, coroutineDispatcher, connectivityLogger));
  }
}
