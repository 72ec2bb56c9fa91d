/*
 * Supplies an AidlRpcRequestHandler that the Base module builds from a ServiceHandlerMapper and a
 * logger. get pulls both values from their providers and routes them through the static provide
 * method, which adds the non-null check. Callers that already hold both values can call the static
 * method and skip the providers.
 */
package com.stripe.core.aidlrpcserver.dagger;

import com.stripe.core.aidlrpcserver.AidlRpcRequestHandler;
import com.stripe.core.aidlrpcserver.ServiceHandlerMapper;
import com.stripe.jvmcore.logging.terminal.log.Log;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AidlRpcServerModule_Base_ProvideAidlRpcRequestHandler$aidlrpcserver_releaseFactory implements Factory<AidlRpcRequestHandler> {
  /**
   * Read on each get and never cached by this factory.
   */
  private final Provider<ServiceHandlerMapper> handlerMapperProvider;

  private final Provider<Log> loggerProvider;

  public AidlRpcServerModule_Base_ProvideAidlRpcRequestHandler$aidlrpcserver_releaseFactory(
      Provider<ServiceHandlerMapper> handlerMapperProvider, Provider<Log> loggerProvider) {
    this.handlerMapperProvider = handlerMapperProvider;
    this.loggerProvider = loggerProvider;
  }

  public static AidlRpcServerModule_Base_ProvideAidlRpcRequestHandler$aidlrpcserver_releaseFactory create(
      Provider<ServiceHandlerMapper> handlerMapperProvider, Provider<Log> loggerProvider) {
    return new AidlRpcServerModule_Base_ProvideAidlRpcRequestHandler$aidlrpcserver_releaseFactory(handlerMapperProvider, loggerProvider);
  }

  public static AidlRpcRequestHandler provideAidlRpcRequestHandler$aidlrpcserver_release(
      ServiceHandlerMapper handlerMapper, Log logger) {
    // A null result from the module becomes a NullPointerException here rather than reaching the
    // code that injects the handler.
    return Preconditions.checkNotNullFromProvides(AidlRpcServerModule.Base.INSTANCE.provideAidlRpcRequestHandler$aidlrpcserver_release(handlerMapper, logger));
  }

  @Override
  public AidlRpcRequestHandler get() {
    return provideAidlRpcRequestHandler$aidlrpcserver_release(handlerMapperProvider.get(), loggerProvider.get());
  }
}
