/*
 * Builds the AidlRpcRawMessageHandler from four collaborators: a request handler, a callback
 * handler factory, a request observer and a logger. They are passed to the Base module singleton.
 * get resolves each provider in the order the module method declares its parameters, and the
 * static provide method then applies Dagger's null check. The factory holds only providers, so
 * each get repeats the full lookup and module call. Any caching belongs to the providers or to an
 * enclosing scope.
 */
package com.stripe.core.aidlrpcserver.dagger;

import com.stripe.core.aidlrpcserver.AidlRpcCallbackHandlerFactory;
import com.stripe.core.aidlrpcserver.AidlRpcRawMessageHandler;
import com.stripe.core.aidlrpcserver.AidlRpcRequestHandler;
import com.stripe.core.aidlrpcserver.RequestHandlerObserver;
import com.stripe.jvmcore.logging.terminal.log.Log;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AidlRpcServerModule_Base_ProvideAidlRpcRawMessageHandler$aidlrpcserver_releaseFactory implements Factory<AidlRpcRawMessageHandler> {
  /**
   * The four providers are stored as given and none is checked for null here, so a null provider
   * fails only when get dereferences it.
   */
  private final Provider<AidlRpcRequestHandler> requestHandlerProvider;

  private final Provider<AidlRpcCallbackHandlerFactory> callbackHandlerFactoryProvider;

  private final Provider<RequestHandlerObserver> requestHandlerObserverProvider;

  private final Provider<Log> loggerProvider;

  public AidlRpcServerModule_Base_ProvideAidlRpcRawMessageHandler$aidlrpcserver_releaseFactory(
      Provider<AidlRpcRequestHandler> requestHandlerProvider,
      Provider<AidlRpcCallbackHandlerFactory> callbackHandlerFactoryProvider,
      Provider<RequestHandlerObserver> requestHandlerObserverProvider,
      Provider<Log> loggerProvider) {
    this.requestHandlerProvider = requestHandlerProvider;
    this.callbackHandlerFactoryProvider = callbackHandlerFactoryProvider;
    this.requestHandlerObserverProvider = requestHandlerObserverProvider;
    this.loggerProvider = loggerProvider;
  }

  public static AidlRpcServerModule_Base_ProvideAidlRpcRawMessageHandler$aidlrpcserver_releaseFactory create(
      Provider<AidlRpcRequestHandler> requestHandlerProvider,
      Provider<AidlRpcCallbackHandlerFactory> callbackHandlerFactoryProvider,
      Provider<RequestHandlerObserver> requestHandlerObserverProvider,
      Provider<Log> loggerProvider) {
    return new AidlRpcServerModule_Base_ProvideAidlRpcRawMessageHandler$aidlrpcserver_releaseFactory(requestHandlerProvider, callbackHandlerFactoryProvider, requestHandlerObserverProvider, loggerProvider);
  }

  public static AidlRpcRawMessageHandler provideAidlRpcRawMessageHandler$aidlrpcserver_release(
      AidlRpcRequestHandler requestHandler, AidlRpcCallbackHandlerFactory callbackHandlerFactory,
      RequestHandlerObserver requestHandlerObserver, Log logger) {
    return Preconditions.checkNotNullFromProvides(AidlRpcServerModule.Base.INSTANCE.provideAidlRpcRawMessageHandler$aidlrpcserver_release(requestHandler, callbackHandlerFactory, requestHandlerObserver, logger));
  }

  @Override
  public AidlRpcRawMessageHandler get() {
    // Providers are resolved left to right before the module runs. If one of them throws, the
    // module method is never called and no handler is built.
    return provideAidlRpcRawMessageHandler$aidlrpcserver_release(requestHandlerProvider.get(), callbackHandlerFactoryProvider.get(), requestHandlerObserverProvider.get(), loggerProvider.get());
  }
}
