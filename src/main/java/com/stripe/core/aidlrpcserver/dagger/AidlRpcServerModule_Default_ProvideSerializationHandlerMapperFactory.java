/*
 * Hands out the default SerializationHandlerMapper from the Default module singleton, which needs
 * no inputs. The factory holds no state, so create returns one shared instance instead of
 * allocating a new one per call.
 */
package com.stripe.core.aidlrpcserver.dagger;

import com.stripe.core.aidlrpcserver.SerializationHandlerMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AidlRpcServerModule_Default_ProvideSerializationHandlerMapperFactory implements Factory<SerializationHandlerMapper> {
  @Override
  public SerializationHandlerMapper get() {
    return provideSerializationHandlerMapper();
  }

  public static AidlRpcServerModule_Default_ProvideSerializationHandlerMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SerializationHandlerMapper provideSerializationHandlerMapper() {
    return Preconditions.checkNotNullFromProvides(AidlRpcServerModule.Default.INSTANCE.provideSerializationHandlerMapper());
  }

  /**
   * The holder is initialised on first access, so the shared factory is built when create is first
   * called, with class loading making that thread safe.
   */
  public static final class InstanceHolder {
    private static final AidlRpcServerModule_Default_ProvideSerializationHandlerMapperFactory INSTANCE = new AidlRpcServerModule_Default_ProvideSerializationHandlerMapperFactory();

    private InstanceHolder() {}
  }
}
