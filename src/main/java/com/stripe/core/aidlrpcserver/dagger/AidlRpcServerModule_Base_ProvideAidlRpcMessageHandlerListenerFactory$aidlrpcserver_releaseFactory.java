/*
 * Supplies an AidlRpcCallbackHandlerFactory to Dagger. It takes a SerializationHandlerMapper from
 * its provider and passes it to the Base module singleton. Callers can build the factory through
 * create and call get, or call the static provide method directly with a mapper they already hold.
 * Both routes end in the same module call and the same null check.
 */
package com.stripe.core.aidlrpcserver.dagger;

import com.stripe.core.aidlrpcserver.AidlRpcCallbackHandlerFactory;
import com.stripe.core.aidlrpcserver.SerializationHandlerMapper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AidlRpcServerModule_Base_ProvideAidlRpcMessageHandlerListenerFactory$aidlrpcserver_releaseFactory implements Factory<AidlRpcCallbackHandlerFactory> {
  /**
   * The mapper is resolved anew on every get, so whether it is shared depends on the mapper's own
   * binding.
   */
  private final Provider<SerializationHandlerMapper> serializationHandlerMapperProvider;

  public AidlRpcServerModule_Base_ProvideAidlRpcMessageHandlerListenerFactory$aidlrpcserver_releaseFactory(
      Provider<SerializationHandlerMapper> serializationHandlerMapperProvider) {
    this.serializationHandlerMapperProvider = serializationHandlerMapperProvider;
  }

  public static AidlRpcServerModule_Base_ProvideAidlRpcMessageHandlerListenerFactory$aidlrpcserver_releaseFactory create(
      Provider<SerializationHandlerMapper> serializationHandlerMapperProvider) {
    return new AidlRpcServerModule_Base_ProvideAidlRpcMessageHandlerListenerFactory$aidlrpcserver_releaseFactory(serializationHandlerMapperProvider);
  }

  public static AidlRpcCallbackHandlerFactory provideAidlRpcMessageHandlerListenerFactory$aidlrpcserver_release(
      SerializationHandlerMapper serializationHandlerMapper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
    // never hands null to a dependent.
    return Preconditions.checkNotNullFromProvides(AidlRpcServerModule.Base.INSTANCE.provideAidlRpcMessageHandlerListenerFactory$aidlrpcserver_release(serializationHandlerMapper));
  }

  @Override
  public AidlRpcCallbackHandlerFactory get() {
    return provideAidlRpcMessageHandlerListenerFactory$aidlrpcserver_release(serializationHandlerMapperProvider.get());
  }
}
