/*
 * Builds a VersionInfoPb for Dagger by taking a client type and a version name from two providers
 * and passing them to CrpcClientModule.INSTANCE.provideVersionInfoPb. get() reads both providers
 * on every call and then goes through the static provideVersionInfoPb. That method rejects a null
 * result with Preconditions.checkNotNull, which throws a NullPointerException.
 */
package com.stripe.jvmcore.crpcclient.dagger;

import com.stripe.proto.model.common.VersionInfoPb;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrpcClientModule_ProvideVersionInfoPbFactory implements Factory<VersionInfoPb> {
  private final Provider<VersionInfoPb.ClientType> clientTypeProvider;

  private final Provider<String> versionNameProvider;

  public CrpcClientModule_ProvideVersionInfoPbFactory(
      Provider<VersionInfoPb.ClientType> clientTypeProvider,
      Provider<String> versionNameProvider) {
    this.clientTypeProvider = clientTypeProvider;
    this.versionNameProvider = versionNameProvider;
  }

  public static CrpcClientModule_ProvideVersionInfoPbFactory create(
      Provider<VersionInfoPb.ClientType> clientTypeProvider,
      Provider<String> versionNameProvider) {
    return new CrpcClientModule_ProvideVersionInfoPbFactory(clientTypeProvider, versionNameProvider);
  }

  /**
   * Static so that callers already holding plain values can skip the providers; the client type
   * and version name pass through unchanged.
   */
  public static VersionInfoPb provideVersionInfoPb(VersionInfoPb.ClientType clientType,
      String versionName) {
    return Preconditions.checkNotNull(CrpcClientModule.INSTANCE.provideVersionInfoPb(clientType, versionName));
  }

  @Override
  public VersionInfoPb get() {
    return provideVersionInfoPb(clientTypeProvider.get(), versionNameProvider.get());
  }
}
