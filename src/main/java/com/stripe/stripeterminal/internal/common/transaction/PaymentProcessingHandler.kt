/*
 * Decides where payment processing goes next, both on each data update and from the data present
 * on entry. A pending confirmation takes priority, then a card still processing, then a collected
 * payment, an error and finally a card removed early. The last three all end in PAYMENT_COMPLETE,
 * where PaymentCompleteHandler sorts out the outcome.
 */
package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.jvmcore.hardware.emv.CardStatus
import com.stripe.jvmcore.hardware.emv.Confirmation

internal class PaymentProcessingHandler :
    TransactionStateHandler(TransactionState.PAYMENT_PROCESSING) {

    override fun onApplicationDataUpdate(data: ApplicationData, previous: ApplicationData) {
        val hasConfirmation = data.summary?.confirmation != null
        val cardProcessing = data.cardStatus == CardStatus.CARD_PROCESSING
        val cardRemovedTooSoon = data.cardStatus == CardStatus.NO_CARD
        val hasPayment = data.summary?.hasPayment == true
        val error = data.summary?.error
        val hasError = error != null

        // Branch order matters: if a payment and an error are both present, the payment wins.
        // NO_CARD counts as removed too soon only when neither is present.
        when {
            // A Pin confirmation makes no transition, but it still blocks the later branches, so
            // the state is unchanged until the confirmation clears.
            hasConfirmation -> {
                val confirmation = data.summary?.confirmation
                when (confirmation) {
                    is Confirmation.ApplicationSelection -> {
                        transitionTo(
                            TransactionState.APPLICATION_SELECTION,
                            "Application selection confirmation requested"
                        )
                    }
                    is Confirmation.AccountSelection -> {
                        transitionTo(
                            TransactionState.ACCOUNT_SELECTION,
                            "Account selection confirmation requested"
                        )
                    }
                    is Confirmation.LanguageSelection -> {
                        transitionTo(
                            TransactionState.LANGUAGE_SELECTION,
                            "Language selection confirmation requested"
                        )
                    }
                    is Confirmation.Pin -> {
                        // do nothing
                    }
                }
            }
            cardProcessing ->
                LOGGER.d("Waiting for card to finish processing")
            hasPayment ->
                transitionTo(TransactionState.PAYMENT_COMPLETE, "Collected successfully")
            hasError ->
                transitionTo(TransactionState.PAYMENT_COMPLETE, "Failed to collect: $error")
            cardRemovedTooSoon ->
                transitionTo(TransactionState.PAYMENT_COMPLETE, "Card removed too soon")
        }
    }

    override fun onEnter(data: ApplicationData?, state: TransactionState) {
        // Process the data that is current
        if (data != null) {
            // Passing the same data as current and previous replays the current snapshot, so a
            // result that arrived before entry is acted on at once.
            onApplicationDataUpdate(data, data)
        }
    }
}
