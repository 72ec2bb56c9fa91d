// Stand-in for the Stripe Terminal SDK type com.stripe.core.paymentcollection.manualentry.ManualEntryStateMachine (SDK version not served): the name its Dagger factory uses, no member is called.
package com.stripe.core.paymentcollection.manualentry

/** The states of a manually entered card payment. */
interface ManualEntryStateMachine
