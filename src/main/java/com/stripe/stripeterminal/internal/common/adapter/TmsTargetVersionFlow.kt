/*
 * Bridges the reader's update check into channel emissions: it subscribes to target-version and
 * exception events, triggers the check, and suspends until the channel closes, then disposes both
 * subscriptions. A target-version event yields a software update built for the reader, or records
 * an error on the operation.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.core.hardware.Optional
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.makers.ReaderSoftwareUpdateMaker
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking

suspend fun ProducerScope<ReaderSoftwareUpdate?>.tmsTargetVersionFlow(
    legacy: BbposAdapterLegacy,
    reader: Reader,
    operation: BbposAdapterLegacy.CheckForUpdateOperation,
) {
    val updateSubscription = legacy.updateListener.readerTargetVersionObservable.subscribe {
        // Target versions that arrive while another operation is in progress are dropped, but the
        // channel still closes.
        if (legacy.operationInProgress is BbposAdapterLegacy.CheckForUpdateOperation) {
            // An absent version sends nothing: the error is stored on the operation and the
            // channel closes empty.
            when (it) {
                is Optional.Present -> {
                    val update = ReaderSoftwareUpdateMaker.create(reader, it.value)
                    trySendBlocking(update)
                }
                is Optional.Absent -> operation.setException(
                    TerminalException(
                        TerminalException.TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                        "No target version returned"
                    )
                )
            }
        }

        close()
    }

    val exceptionSubscription = legacy.readerStatusListener.readerExceptionObservable.subscribe {
        trySendBlocking(null)
        close()
    }

    legacy.readerUpdateController.checkForUpdates()

    awaitClose {
        updateSubscription.dispose()
        exceptionSubscription.dispose()
    }
}
