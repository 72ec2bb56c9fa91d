/*
 * Produces an ArmadaNetworkConnectivityRepository by fetching a ConnectivityRepository and an
 * OkHttpClient from its providers. It passes both to the provide method of the shared
 * ConnectivityModule INSTANCE. The Factory is typed on the concrete class, so anything injecting
 * that type gets exactly what the module returns, after a null check.
 */
package com.stripe.core.connectivity.dagger;

import com.stripe.core.connectivity.ArmadaNetworkConnectivityRepository;
import com.stripe.core.connectivity.ConnectivityRepository;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectivityModule_ProvideNetworkConnectivityRepositoryFactory implements Factory<ArmadaNetworkConnectivityRepository> {
  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ConnectivityModule_ProvideNetworkConnectivityRepositoryFactory(
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ArmadaNetworkConnectivityRepository get() {
    // Both providers are asked on every call, the repository first and then the HTTP client; no
    // result is kept.
    return provideNetworkConnectivityRepository(connectivityRepositoryProvider.get(), okHttpClientProvider.get());
  }

  /**
   * create only wraps the two providers; neither is queried until get runs.
   */
  public static ConnectivityModule_ProvideNetworkConnectivityRepositoryFactory create(
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ConnectivityModule_ProvideNetworkConnectivityRepositoryFactory(connectivityRepositoryProvider, okHttpClientProvider);
  }

  public static ArmadaNetworkConnectivityRepository provideNetworkConnectivityRepository(
      ConnectivityRepository connectivityRepository, OkHttpClient okHttpClient) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // returning.
    return Preconditions.checkNotNullFromProvides(ConnectivityModule.INSTANCE.provideNetworkConnectivityRepository(connectivityRepository, okHttpClient));
  }
}
