/*
 * Adapts PaymentCollectionCoordinator_PaymentCollectionContext_Factory to the
 * PaymentCollectionCoordinator.PaymentCollectionContext.Factory interface, forwarding the
 * listener, amount and type of each create call to the delegate's get().
 */
package com.stripe.core.paymentcollection;

import com.stripe.core.hardware.paymentcollection.TransactionType;
import com.stripe.jvmcore.currency.Amount;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

public final class PaymentCollectionCoordinator_PaymentCollectionContext_Factory_Impl implements PaymentCollectionCoordinator.PaymentCollectionContext.Factory {
  private final PaymentCollectionCoordinator_PaymentCollectionContext_Factory delegateFactory;

  public PaymentCollectionCoordinator_PaymentCollectionContext_Factory_Impl(
      PaymentCollectionCoordinator_PaymentCollectionContext_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PaymentCollectionCoordinator.PaymentCollectionContext create(
      PaymentCollectionListener listener, Amount amount, TransactionType type) {
    // The parameter named type arrives as the delegate's transactionType argument; the order is
    // listener, amount, type in both methods.
    return delegateFactory.get(listener, amount, type);
  }

  public static Provider<PaymentCollectionCoordinator.PaymentCollectionContext.Factory> create(
      PaymentCollectionCoordinator_PaymentCollectionContext_Factory delegateFactory) {
    // InstanceFactory wraps a single Impl object, so every get() on the returned provider yields
    // that same Impl. This is the kind of provider PaymentCollectionCoordinator_Factory expects
    // for its context factory.
    return InstanceFactory.create(new PaymentCollectionCoordinator_PaymentCollectionContext_Factory_Impl(delegateFactory));
  }
}
