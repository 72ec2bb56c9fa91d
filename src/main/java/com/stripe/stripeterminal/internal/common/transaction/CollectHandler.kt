/*
 * Runs the collect step. On entry, the reader is enabled with the summary's reader configuration
 * unless the charge attempt is extended. Each later update moves to payment processing once a card
 * is processing, a bad insert shows, the summary has an error, or a payment exists.
 */
package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.core.hardware.ReaderController
import com.stripe.jvmcore.hardware.emv.CardStatus
import com.stripe.jvmcore.transaction.ChargeAttempt

internal class CollectHandler(
    private val readerController: ReaderController
) : TransactionStateHandler(TransactionState.COLLECT) {
    override fun onEnter(applicationData: ApplicationData?, fromState: TransactionState) {
        if (applicationData?.summary?.chargeAttempt is ChargeAttempt.ExtendedAttempt) {
            // The reader is not enabled for an extended attempt
        } else {
            applicationData?.summary?.readerConfiguration?.let {
                readerController.enable(it)
            }
        }
    }

    override fun onApplicationDataUpdate(
        new: ApplicationData,
        prevApplicationData: ApplicationData
    ) {
        // The checks run in order, so a processing card wins over an error in the same update, and
        // an update matching none of them keeps the collect state.
        if (new.cardStatus == CardStatus.CARD_PROCESSING) {
            transitionTo(TransactionState.PAYMENT_PROCESSING, "Contact")
        } else if (new.cardStatus == CardStatus.CARD_NOT_WORKING) {
            transitionTo(TransactionState.PAYMENT_PROCESSING, "Contact - bad insert")
        } else if (new.summary?.error != null) {
            transitionTo(TransactionState.PAYMENT_PROCESSING, "Transaction error")
        } else if (new.summary?.hasPayment == true) {
            transitionTo(TransactionState.PAYMENT_PROCESSING, "Magstripe or contactless")
        }
    }
}
