package com.stripe.core.connectivity

import ek.PagingFlow

/**
 * Exposes network connectivity as a stream of Boolean values.
 */
interface ArmadaNetworkConnectivityRepository {
    val networkConnectivityState: PagingFlow<Boolean>
}
