/*
 * Turns the reader's callback-style battery report into channel emissions: it suspends until the
 * card status reports no card, subscribes to battery, exception and device-busy events, sends the
 * battery request, then suspends until the channel closes.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.jvmcore.hardware.emv.CardStatus
import com.stripe.stripeterminal.external.models.ReaderBatteryInfo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx3.asFlow

suspend fun ProducerScope<ReaderBatteryInfo?>.readerBatteryInfoFlow(legacy: BbposAdapterLegacy) {
    // Wait until no card is present before requesting the battery info.
    legacy.emvTransactionListener.cardStatusObservable.asFlow()
        .first { it == CardStatus.NO_CARD }

    // A reading closes the channel after it is sent, so this path yields one value.
    val subscription = legacy.readerStatusListener.readerBatteryInfoObservable.subscribe {
        trySendBlocking(ReaderBatteryInfo.fromReaderInfo(it))
        close()
    }

    val exceptionSubscription = legacy.readerStatusListener.readerExceptionObservable.subscribe {
        trySendBlocking(null)
    }

    // Busy events emit null only while the battery request is the operation in progress.
    val deviceBusySubscription = legacy.readerStatusListener.readerDeviceBusyObservable.subscribe {
        val operation = legacy.operationInProgress

        if (operation is BbposAdapterLegacy.RequestReaderBatteryInfoOperation) {
            trySendBlocking(null)
        }
    }

    // Sent after all three subscriptions exist, so an immediate reply is not missed.
    legacy.readerInfoController.requestReaderBatteryInfo()

    awaitClose {
        subscription.dispose()
        exceptionSubscription.dispose()
        deviceBusySubscription.dispose()
    }
}
