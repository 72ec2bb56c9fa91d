/*
 * Waits in REMOVE for the card to be taken out, returning to EMPTY once the status reads NO_CARD.
 */
package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.core.hardware.ReaderController
import com.stripe.core.readerconnection.ConnectionState
import com.stripe.jvmcore.hardware.emv.CardStatus

internal class RemoveHandler(private val readerController: ReaderController) :
    TransactionStateHandler(TransactionState.REMOVE) {

    override fun onApplicationDataUpdate(data: ApplicationData, previous: ApplicationData) {
        val cardRemoved = data.cardStatus == CardStatus.NO_CARD

        when {
            // A disconnect request is checked first, so it wins over a removed card in the same
            // update.
            data.connectionSummary?.state == ConnectionState.DISCONNECTING ->
                transitionTo(TransactionState.DISCONNECT)
            cardRemoved -> transitionTo(
                TransactionState.EMPTY,
                "Card removed, transaction already cancelled"
            )
        }
    }
}
