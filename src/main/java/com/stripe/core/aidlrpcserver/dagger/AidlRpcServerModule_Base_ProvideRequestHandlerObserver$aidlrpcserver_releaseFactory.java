/*
 * Creates the RequestHandlerObserver from a logger, an RpcRequestObserver and a String prefix,
 * leaving construction to the Base module singleton. The prefix comes from a plain String
 * provider, so the string that arrives depends on how the enclosing component binds String. The
 * factory passes that string through unchanged. get resolves the three providers and calls the
 * module, and the static provide method rejects a null result.
 */
package com.stripe.core.aidlrpcserver.dagger;

import com.stripe.core.aidlrpcserver.RequestHandlerObserver;
import com.stripe.core.rpc.server.observability.RpcRequestObserver;
import com.stripe.jvmcore.logging.terminal.log.Log;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AidlRpcServerModule_Base_ProvideRequestHandlerObserver$aidlrpcserver_releaseFactory implements Factory<RequestHandlerObserver> {
  private final Provider<Log> loggerProvider;

  private final Provider<RpcRequestObserver> rpcRequestObserverProvider;

  /**
   * The prefix is forwarded to the module without any checks of its own.
   */
  private final Provider<String> prefixProvider;

  public AidlRpcServerModule_Base_ProvideRequestHandlerObserver$aidlrpcserver_releaseFactory(
      Provider<Log> loggerProvider, Provider<RpcRequestObserver> rpcRequestObserverProvider,
      Provider<String> prefixProvider) {
    this.loggerProvider = loggerProvider;
    this.rpcRequestObserverProvider = rpcRequestObserverProvider;
    this.prefixProvider = prefixProvider;
  }

  public static AidlRpcServerModule_Base_ProvideRequestHandlerObserver$aidlrpcserver_releaseFactory create(
      Provider<Log> loggerProvider, Provider<RpcRequestObserver> rpcRequestObserverProvider,
      Provider<String> prefixProvider) {
    return new AidlRpcServerModule_Base_ProvideRequestHandlerObserver$aidlrpcserver_releaseFactory(loggerProvider, rpcRequestObserverProvider, prefixProvider);
  }

  public static RequestHandlerObserver provideRequestHandlerObserver$aidlrpcserver_release(
      Log logger, RpcRequestObserver rpcRequestObserver, String prefix) {
    return Preconditions.checkNotNullFromProvides(AidlRpcServerModule.Base.INSTANCE.provideRequestHandlerObserver$aidlrpcserver_release(logger, rpcRequestObserver, prefix));
  }

  @Override
  public RequestHandlerObserver get() {
    // Argument order matches the module signature: logger, then request observer, then prefix.
    return provideRequestHandlerObserver$aidlrpcserver_release(loggerProvider.get(), rpcRequestObserverProvider.get(), prefixProvider.get());
  }
}
