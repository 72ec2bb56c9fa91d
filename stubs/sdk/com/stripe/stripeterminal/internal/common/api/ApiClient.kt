// Stand-in for the Stripe Terminal SDK type com.stripe.stripeterminal.internal.common.api.ApiClient (not served in the version the code is written against), written from its callers in the tree (the checked-in Dagger factories, which only pass it on).
package com.stripe.stripeterminal.internal.common.api

/** The client of Stripe's API for the SDK. */
interface ApiClient
