/*
 * Publishes network connectivity as a Flow of Boolean states for collectors.
 */
package com.stripe.core.connectivity

import kotlinx.coroutines.flow.Flow

interface ArmadaNetworkConnectivityRepository {
    val networkConnectivityState: Flow<Boolean>
}
