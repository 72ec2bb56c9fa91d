/*
 * Supplies the AuthenticationApi that the ArmadaModule singleton builds from a CrpcClient; the
 * client comes from the stored provider and has the same CrpcClient type that
 * ArmadaModule_ProvideCrpcClientFactory returns.
 */
package com.stripe.jvmcore.client.dagger;

import com.stripe.jvmcore.crpcclient.CrpcClient;
import com.stripe.proto.terminalauth.pub.api.AuthenticationApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArmadaModule_ProvideAuthenticationApiFactory implements Factory<AuthenticationApi> {
  private final Provider<CrpcClient> crpcClientProvider;

  public ArmadaModule_ProvideAuthenticationApiFactory(Provider<CrpcClient> crpcClientProvider) {
    this.crpcClientProvider = crpcClientProvider;
  }

  @Override
  public AuthenticationApi get() {
    // The client is requested on every call and nothing is cached, so each get runs the module
    // method again.
    return provideAuthenticationApi(crpcClientProvider.get());
  }

  public static ArmadaModule_ProvideAuthenticationApiFactory create(
      Provider<CrpcClient> crpcClientProvider) {
    return new ArmadaModule_ProvideAuthenticationApiFactory(crpcClientProvider);
  }

  /**
   * The static form lets callers that already hold a client skip the provider.
   */
  public static AuthenticationApi provideAuthenticationApi(CrpcClient crpcClient) {
    // The result from the ArmadaModule singleton goes through Preconditions.checkNotNullFromProvides before it is
    // returned.
    return Preconditions.checkNotNullFromProvides(ArmadaModule.INSTANCE.provideAuthenticationApi(crpcClient));
  }
}
