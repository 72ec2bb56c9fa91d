/*
 * Cancels an operation's discovery job and suspends until it finishes, skipping this when no job
 * exists.
 */
package com.stripe.stripeterminal.internal.common.adapter

import kotlinx.coroutines.cancelAndJoin

internal suspend fun BbposUsbAdapterLegacy.cancelDiscoveryJob(
    operation: BbposUsbAdapterLegacy.DiscoverUsbReadersOperation
) {
    logger.d("discoveryJob.cancelAndJoin()")
    operation.discoveryJob?.cancelAndJoin()
}
