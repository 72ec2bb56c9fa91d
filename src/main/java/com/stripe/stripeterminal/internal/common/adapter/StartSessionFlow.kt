/*
 * Wraps the reader session start in a flow that emits Unit once the session initializes and then
 * completes, or ends with a CancellationException carrying the session error. Both subscriptions
 * are registered before startSession is called, so events raised by that call reach the flow.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.core.hardware.Reader

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.callbackFlow

internal suspend fun BbposAdapterLegacy.startSession(
    reader: Reader
) = callbackFlow {
    val successSubscription = readerStatusListener.sessionInitializedObservable.subscribe {
        trySendBlocking(Unit)
        close()
    }

    val errorSubscription = readerStatusListener.sessionExceptionObservable.subscribe {
        cancel(CancellationException(it.message, it))
    }

    connectionManager.startSession(reader)
    update()

    // Suspends until close or cancel, then disposes both Rx subscriptions.
    awaitClose {
        successSubscription.dispose()
        errorSubscription.dispose()
    }
}
