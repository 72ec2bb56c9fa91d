/*
 * Builds PaymentCollectionStateMachine instances for Dagger from five providers: an event
 * delegate, event loggers, a coroutine dispatcher, a Boolean motoTransactionsEnabled flag and a
 * ManualEntryStateMachine. Each get() fetches all five and passes them to newInstance, which calls
 * the constructor in the same order. Unlike the flags in PaymentCollectionCoordinator_Factory,
 * this flag is read once here and fixed as a primitive boolean in each state machine.
 */
package com.stripe.core.paymentcollection;

import kotlinx.coroutines.CoroutineDispatcher;

import com.stripe.core.paymentcollection.manualentry.ManualEntryStateMachine;
import com.stripe.core.paymentcollection.metrics.EventLoggers;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentCollectionStateMachine_Factory implements Factory<PaymentCollectionStateMachine> {
  private final Provider<PaymentCollectionEventDelegate> eventDelegateProvider;

  private final Provider<EventLoggers> eventLoggersProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Read on each get() and unboxed into the boolean constructor parameter, so a null from this
   * provider would throw NullPointerException at that point.
   */
  private final Provider<Boolean> motoTransactionsEnabledProvider;

  private final Provider<ManualEntryStateMachine> manualEntryStateMachineProvider;

  public PaymentCollectionStateMachine_Factory(
      Provider<PaymentCollectionEventDelegate> eventDelegateProvider,
      Provider<EventLoggers> eventLoggersProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<Boolean> motoTransactionsEnabledProvider,
      Provider<ManualEntryStateMachine> manualEntryStateMachineProvider) {
    this.eventDelegateProvider = eventDelegateProvider;
    this.eventLoggersProvider = eventLoggersProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.motoTransactionsEnabledProvider = motoTransactionsEnabledProvider;
    this.manualEntryStateMachineProvider = manualEntryStateMachineProvider;
  }

  @Override
  public PaymentCollectionStateMachine get() {
    // Every call fetches all five values anew; if the flag changes between calls, only state
    // machines built afterwards see the new value.
    return newInstance(eventDelegateProvider.get(), eventLoggersProvider.get(), coroutineDispatcherProvider.get(), motoTransactionsEnabledProvider.get(), manualEntryStateMachineProvider.get());
  }

  public static PaymentCollectionStateMachine_Factory create(
      Provider<PaymentCollectionEventDelegate> eventDelegateProvider,
      Provider<EventLoggers> eventLoggersProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<Boolean> motoTransactionsEnabledProvider,
      Provider<ManualEntryStateMachine> manualEntryStateMachineProvider) {
    return new PaymentCollectionStateMachine_Factory(eventDelegateProvider, eventLoggersProvider, coroutineDispatcherProvider, motoTransactionsEnabledProvider, manualEntryStateMachineProvider);
  }

  public static PaymentCollectionStateMachine newInstance(
      PaymentCollectionEventDelegate eventDelegate, EventLoggers eventLoggers,
      CoroutineDispatcher coroutineDispatcher, boolean motoTransactionsEnabled,
      ManualEntryStateMachine manualEntryStateMachine) {
    return new PaymentCollectionStateMachine(eventDelegate, eventLoggers, coroutineDispatcher, motoTransactionsEnabled, manualEntryStateMachine);
  }
}
