/*
 * Supplies the CoroutineDispatcher that the module's provideTransactionDispatcher builds from an
 * ExecutorService, which the Provider yields anew on each get call.
 */
package com.stripe.stripeterminal.dagger;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TerminalModule_ProvideTransactionDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final TerminalModule module;

  /**
   * Queried only inside get, not at construction.
   */
  private final Provider<ExecutorService> executorProvider;

  public TerminalModule_ProvideTransactionDispatcherFactory(TerminalModule module,
      Provider<ExecutorService> executorProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideTransactionDispatcher(module, executorProvider.get());
  }

  public static TerminalModule_ProvideTransactionDispatcherFactory create(TerminalModule module,
      Provider<ExecutorService> executorProvider) {
    return new TerminalModule_ProvideTransactionDispatcherFactory(module, executorProvider);
  }

  /**
   * The module method decides how the executor becomes a dispatcher. This wrapper only adds the
   * null check, which turns a null result into a NullPointerException.
   */
  public static CoroutineDispatcher provideTransactionDispatcher(TerminalModule instance,
      ExecutorService executor) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionDispatcher(executor));
  }
}
