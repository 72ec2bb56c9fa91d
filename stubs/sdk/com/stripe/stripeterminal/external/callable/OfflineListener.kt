// Stand-in for the Stripe Terminal SDK interface com.stripe.stripeterminal.external.callable.OfflineListener (not served in the version the code is written against), written from its callers in the tree (the checked-in offline-mode Dagger factories, which only pass it on).
package com.stripe.stripeterminal.external.callable

/** Told about payments stored and forwarded in offline mode. */
interface OfflineListener
