// Stand-in for Stripe Terminal SDK types of com.stripe.core.paymentcollection (SDK version not served) that its Dagger factories name: names only, no member is called.
package com.stripe.core.paymentcollection

/** Receives what a payment collection reports. */
interface PaymentCollectionListener

/** Carries the payment collection's events to the state machine. */
interface PaymentCollectionEventDelegate
