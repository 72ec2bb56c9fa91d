/*
 * Supplies an ArmadaApi by passing a CrpcClient, drawn from the stored provider on each get, to
 * the provider method of the ArmadaModule singleton.
 */
package com.stripe.jvmcore.client.dagger;

import com.stripe.jvmcore.crpcclient.CrpcClient;
import com.stripe.proto.api.armada.ArmadaApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArmadaModule_ProvideArmadaApiFactory implements Factory<ArmadaApi> {
  private final Provider<CrpcClient> crpcClientProvider;

  public ArmadaModule_ProvideArmadaApiFactory(Provider<CrpcClient> crpcClientProvider) {
    this.crpcClientProvider = crpcClientProvider;
  }

  @Override
  public ArmadaApi get() {
    // Nothing is cached here: each get fetches a client and calls the module again.
    return provideArmadaApi(crpcClientProvider.get());
  }

  public static ArmadaModule_ProvideArmadaApiFactory create(
      Provider<CrpcClient> crpcClientProvider) {
    return new ArmadaModule_ProvideArmadaApiFactory(crpcClientProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException, so the
   * null never reaches callers.
   */
  public static ArmadaApi provideArmadaApi(CrpcClient crpcClient) {
    // Delegates to the ArmadaModule singleton and passes the result through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(ArmadaModule.INSTANCE.provideArmadaApi(crpcClient));
  }
}
