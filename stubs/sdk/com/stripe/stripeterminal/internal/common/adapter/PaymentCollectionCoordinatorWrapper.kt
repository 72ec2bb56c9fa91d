// Stand-in for the Stripe Terminal SDK type com.stripe.stripeterminal.internal.common.adapter.PaymentCollectionCoordinatorWrapper (not served in the version the code is written against), written from its callers in the tree (the checked-in Dagger factories, which only pass it on).
package com.stripe.stripeterminal.internal.common.adapter

/** Gives the adapters the coordinator of payment collection. */
interface PaymentCollectionCoordinatorWrapper
