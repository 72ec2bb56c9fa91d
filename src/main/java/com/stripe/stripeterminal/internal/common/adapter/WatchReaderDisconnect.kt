/*
 * Stops USB on purpose and waits for the resulting disconnect event while the regular disconnect
 * handler is switched off.
 */
package com.stripe.stripeterminal.internal.common.adapter

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

// Stops USB and emits once the reader reports the disconnect, then closes.
internal suspend fun BbposUsbAdapterLegacy.watchReaderDisconnect(): Flow<Unit> =
    callbackFlow {
        val subscription = readerStatusListener.readerDisconnectObservable.subscribe {
            trySendBlocking(Unit)
            close()
        }

        // The handler stays off for the stop and is registered again on close, including when the
        // collector cancels.
        removeReaderDisconnectHandler()
        deviceController.stopUsb()

        awaitClose {
            subscription.dispose()
            registerReaderDisconnectHandler()
        }
    }
