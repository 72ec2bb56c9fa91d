/*
 * Turns an EnvironmentProvider into a CrpcClient.BaseUrlProvider, the type the CrpcClient factory
 * takes, by delegating to the ArmadaModule singleton.
 */
package com.stripe.jvmcore.client.dagger;

import com.stripe.jvmcore.crpcclient.CrpcClient;
import com.stripe.jvmcore.environment.EnvironmentProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArmadaModule_ProvideServiceUrlProviderFactory implements Factory<CrpcClient.BaseUrlProvider> {
  /**
   * Unlike the fields of the sibling factories, this name has no Provider suffix: it holds a
   * Provider of EnvironmentProvider, not an EnvironmentProvider.
   */
  private final Provider<EnvironmentProvider> environmentProvider;

  public ArmadaModule_ProvideServiceUrlProviderFactory(
      Provider<EnvironmentProvider> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public CrpcClient.BaseUrlProvider get() {
    return provideServiceUrlProvider(environmentProvider.get());
  }

  public static ArmadaModule_ProvideServiceUrlProviderFactory create(
      Provider<EnvironmentProvider> environmentProvider) {
    return new ArmadaModule_ProvideServiceUrlProviderFactory(environmentProvider);
  }

  public static CrpcClient.BaseUrlProvider provideServiceUrlProvider(
      EnvironmentProvider environmentProvider) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(ArmadaModule.INSTANCE.provideServiceUrlProvider(environmentProvider));
  }
}
