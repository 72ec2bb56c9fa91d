/*
 * Creates PaymentCollectionCoordinator.PaymentCollectionContext objects that mix caller-supplied
 * arguments with an injected dependency. It does not implement Dagger's Factory, because get()
 * needs the listener, amount and transaction type from the caller. Only the
 * PaymentCollectionStateMachine comes from the stored provider.
 * PaymentCollectionCoordinator_PaymentCollectionContext_Factory_Impl wraps this class to expose it
 * through the context's Factory interface.
 */
package com.stripe.core.paymentcollection;

import com.stripe.core.hardware.paymentcollection.TransactionType;
import com.stripe.jvmcore.currency.Amount;

import javax.inject.Provider;

public final class PaymentCollectionCoordinator_PaymentCollectionContext_Factory {
  private final Provider<PaymentCollectionStateMachine> paymentCollectionStateMachineProvider;

  public PaymentCollectionCoordinator_PaymentCollectionContext_Factory(
      Provider<PaymentCollectionStateMachine> paymentCollectionStateMachineProvider) {
    this.paymentCollectionStateMachineProvider = paymentCollectionStateMachineProvider;
  }

  public PaymentCollectionCoordinator.PaymentCollectionContext get(
      PaymentCollectionListener listener, Amount amount, TransactionType transactionType) {
    // A state machine is fetched from the provider on every call, so two contexts share one only
    // if that provider returns the same object.
    return newInstance(listener, amount, transactionType, paymentCollectionStateMachineProvider.get());
  }

  public static PaymentCollectionCoordinator_PaymentCollectionContext_Factory create(
      Provider<PaymentCollectionStateMachine> paymentCollectionStateMachineProvider) {
    return new PaymentCollectionCoordinator_PaymentCollectionContext_Factory(paymentCollectionStateMachineProvider);
  }

  public static PaymentCollectionCoordinator.PaymentCollectionContext newInstance(
      PaymentCollectionListener listener, Amount amount, TransactionType transactionType,
      PaymentCollectionStateMachine paymentCollectionStateMachine) {
    return new PaymentCollectionCoordinator.PaymentCollectionContext(listener, amount, transactionType, paymentCollectionStateMachine);
  }
}
