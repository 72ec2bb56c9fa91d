/*
 * Stops USB and suspends until the reader reports the disconnect, through watchReaderDisconnect.
 */
package com.stripe.stripeterminal.internal.common.adapter

import kotlinx.coroutines.flow.collect

internal suspend fun BbposUsbAdapterLegacy.disconnectUnsafe() {
    watchReaderDisconnect().collect()
}
