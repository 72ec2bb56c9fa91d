// Stand-in for the Stripe Terminal SDK interface com.stripe.jvmcore.hardware.magstripe.MagstripeTransactionListener (not served in the version the code is written against), written from its callers in the tree (the checked-in Dagger factories, which only pass it on).
package com.stripe.jvmcore.hardware.magstripe

/** Told about a magstripe (swiped card) transaction on the reader. */
interface MagstripeTransactionListener
