// Stand-in for the Stripe Terminal SDK type com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository (not served in the version the code is written against), written from its callers in the tree (the checked-in Dagger factories, which only pass it on).
package com.stripe.stripeterminal.internal.common.resourcerepository

/** Gives the resources (such as reader configuration files) the SDK needs. */
interface ProxyResourceRepository
