/*
 * Builds DefaultOfflineConfigHelper objects for dependency injection. Five Providers are captured
 * when the factory is made through create or the constructor. Each get call then pulls one value
 * from every Provider and passes them, in a fixed order, to newInstance, which calls the helper's
 * constructor. Nothing is resolved or cached when the factory is built.
 */
package com.stripe.offlinemode.helpers;

import com.stripe.core.transaction.SettingsRepository;
import com.stripe.jvmcore.device.ActiveLocationConfigRepository;
import com.stripe.offlinemode.storage.OfflineRepository;
import com.stripe.stripeterminal.internal.common.Adapter;
import com.stripe.stripeterminal.internal.common.callable.ProxyOfflineListener;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DefaultOfflineConfigHelper_Factory implements Factory<DefaultOfflineConfigHelper> {
  /**
   * Held but not queried until get runs. Each get asks every provider again, so whether two
   * helpers share a repository depends on what the provider returns.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<OfflineRepository> offlineRepositoryProvider;

  private final Provider<ProxyOfflineListener> proxyOfflineListenerProvider;

  private final Provider<ActiveLocationConfigRepository> activeLocationConfigRepositoryProvider;

  private final Provider<Adapter> adapterProvider;

  public DefaultOfflineConfigHelper_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<ProxyOfflineListener> proxyOfflineListenerProvider,
      Provider<ActiveLocationConfigRepository> activeLocationConfigRepositoryProvider,
      Provider<Adapter> adapterProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.proxyOfflineListenerProvider = proxyOfflineListenerProvider;
    this.activeLocationConfigRepositoryProvider = activeLocationConfigRepositoryProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in field order. If
   * one throws, the later ones are never asked and no helper is built.
   */
  @Override
  public DefaultOfflineConfigHelper get() {
    return newInstance(settingsRepositoryProvider.get(), offlineRepositoryProvider.get(), proxyOfflineListenerProvider.get(), activeLocationConfigRepositoryProvider.get(), adapterProvider.get());
  }

  /**
   * Behaves the same as calling the constructor; it gives injection code a static entry point.
   */
  public static DefaultOfflineConfigHelper_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<ProxyOfflineListener> proxyOfflineListenerProvider,
      Provider<ActiveLocationConfigRepository> activeLocationConfigRepositoryProvider,
      Provider<Adapter> adapterProvider) {
    return new DefaultOfflineConfigHelper_Factory(settingsRepositoryProvider, offlineRepositoryProvider, proxyOfflineListenerProvider, activeLocationConfigRepositoryProvider, adapterProvider);
  }

  /**
   * Skips the providers, for callers that already hold the five values. The argument order must
   * match the helper's constructor.
   */
  public static DefaultOfflineConfigHelper newInstance(
      SettingsRepository settingsRepository, OfflineRepository offlineRepository,
      ProxyOfflineListener proxyOfflineListener,
      ActiveLocationConfigRepository activeLocationConfigRepository, Adapter adapter) {
    return new DefaultOfflineConfigHelper(settingsRepository, offlineRepository, proxyOfflineListener, activeLocationConfigRepository, adapter);
  }
}
