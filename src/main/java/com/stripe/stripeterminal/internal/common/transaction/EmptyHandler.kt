/*
 * Acts as the idle state: on each data update it clears the transaction context, then picks the
 * next state from the update, connection, transaction-type and card-status fields. The four checks
 * run in sequence and are not exclusive, so when several fields match, transitionTo is called more
 * than once in one update, with card status last.
 */
package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.core.readerconnection.ConnectionState
import com.stripe.core.readerupdate.UpdateState
import com.stripe.core.transaction.Transaction
import com.stripe.core.transaction.TransactionRepository
import com.stripe.jvmcore.hardware.emv.CardStatus

@Suppress("ComplexMethod")
internal class EmptyHandler(private val transactionRepository: TransactionRepository) :
    TransactionStateHandler(TransactionState.EMPTY) {

    override fun onApplicationDataUpdate(data: ApplicationData, previous: ApplicationData) {
        // The reset runs before any check, so the context is cleared on every update seen here,
        // even when no transition follows.
        transactionRepository.resetContext()

        // A null summary or any unlisted state falls to else and changes nothing, as in the three
        // checks below.
        when (data.updateSummary?.state) {
            UpdateState.CHECKING_FOR_UPDATE ->
                transitionTo(
                    TransactionState.CHECK_FOR_UPDATE,
                    "Check for update requested"
                )
            UpdateState.INSTALLING_UPDATE ->
                transitionTo(TransactionState.INSTALL_UPDATES, "Installing updates")
            else -> {}
        }

        when (data.connectionSummary?.state) {
            ConnectionState.DISCOVERING ->
                transitionTo(TransactionState.DISCOVER, "Discovery requested")
            ConnectionState.CONNECTING ->
                transitionTo(TransactionState.CONNECT, "Connect requested")
            ConnectionState.STARTING_SESSION ->
                transitionTo(TransactionState.START_SESSION, "Start session requested")
            ConnectionState.DISCONNECTING ->
                transitionTo(TransactionState.DISCONNECT, "Disconnect requested")
            else -> {}
        }

        // Four transaction types all lead to COLLECT and differ only in the logged reason; tipping
        // selection has its own state.
        when (data.summary?.type) {
            Transaction.Type.PAYMENT_METHOD ->
                transitionTo(TransactionState.COLLECT, "Payment method requested")
            Transaction.Type.REUSABLE_CARD ->
                transitionTo(TransactionState.COLLECT, "Reusable card requested")
            Transaction.Type.INTERAC_REFUND ->
                transitionTo(TransactionState.COLLECT, "Interac refund requested")
            Transaction.Type.SETUP_INTENT ->
                transitionTo(TransactionState.COLLECT, "Payment method for SetupIntent requested")
            Transaction.Type.TIPPING_SELECTION ->
                transitionTo(TransactionState.TIPPING_SELECTION, "Tipping selection requested")
            else -> {}
        }

        when (data.cardStatus) {
            // An idle card sends the machine to REMOVE, where RemoveHandler waits for NO_CARD or a
            // disconnect.
            CardStatus.CARD_IDLE -> transitionTo(TransactionState.REMOVE, "Remove requested")
            else -> {}
        }
    }
}
