/*
 * Supplies a ReaderEventApi by calling the ArmadaModule singleton with a CrpcClient taken from the
 * stored provider; like the ArmadaApi and AuthenticationApi factories, it depends only on that
 * client.
 */
package com.stripe.jvmcore.client.dagger;

import com.stripe.jvmcore.crpcclient.CrpcClient;
import com.stripe.proto.event_channel.pub.api.ReaderEventApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArmadaModule_ProvideReaderEventApiFactory implements Factory<ReaderEventApi> {
  private final Provider<CrpcClient> crpcClientProvider;

  public ArmadaModule_ProvideReaderEventApiFactory(Provider<CrpcClient> crpcClientProvider) {
    this.crpcClientProvider = crpcClientProvider;
  }

  @Override
  public ReaderEventApi get() {
    // Each get asks for a client and runs the module method again; no result is kept.
    return provideReaderEventApi(crpcClientProvider.get());
  }

  public static ArmadaModule_ProvideReaderEventApiFactory create(
      Provider<CrpcClient> crpcClientProvider) {
    return new ArmadaModule_ProvideReaderEventApiFactory(crpcClientProvider);
  }

  /**
   * Can be called directly when a CrpcClient is already in hand.
   */
  public static ReaderEventApi provideReaderEventApi(CrpcClient crpcClient) {
    // Passes the ArmadaModule result through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(ArmadaModule.INSTANCE.provideReaderEventApi(crpcClient));
  }
}
