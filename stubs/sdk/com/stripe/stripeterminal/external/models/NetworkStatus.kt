// Stand-in for the Stripe Terminal SDK enum com.stripe.stripeterminal.external.models.NetworkStatus (not served in the version the code is written against), written from its callers in the tree (the checked-in offline-mode Dagger factories, which name no value).
package com.stripe.stripeterminal.external.models

/** Whether the SDK can reach Stripe. */
enum class NetworkStatus
