/*
 * Stand-in for the Stripe Terminal SDK's Dagger module com.stripe.stripeterminal.dagger.TerminalModule (the SDK
 * version the code is written against is not served). Written from the checked-in factory
 * TerminalModule_ProvideTransactionDispatcherFactory: only the provide-method it calls.
 */
package com.stripe.stripeterminal.dagger

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.ExecutorService

@Module
class TerminalModule {
    /** Transactions run on the bound executor. */
    @Provides
    fun provideTransactionDispatcher(executor: ExecutorService): CoroutineDispatcher = executor.asCoroutineDispatcher()
}
