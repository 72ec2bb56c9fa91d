// Stand-in for the Stripe Terminal SDK class com.stripe.core.hardware.reactive.magstripe.ReactiveMagstripeTransactionListener (SDK version not served): the name the adapter factories use, no member is called.
package com.stripe.core.hardware.reactive.magstripe

/** The reader's magstripe (swiped card) transaction events as Rx streams. */
class ReactiveMagstripeTransactionListener
