/*
 * Holds the state after a collected payment is presented, choosing the next state from the kind of
 * charge attempt in the summary and disabling the reader on entry.
 */
package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.core.hardware.ReaderController
import com.stripe.jvmcore.transaction.ChargeAttempt

internal class CollectPaymentPresentHandler(private val readerController: ReaderController) :
    TransactionStateHandler(TransactionState.COLLECT_PAYMENT_PRESENT) {

    override fun onApplicationDataUpdate(data: ApplicationData, previous: ApplicationData) {
        when {
            data.summary?.chargeAttempt is ChargeAttempt.CompletedAttempt -> {
                transitionTo(
                    TransactionState.CHARGE_ATTEMPT_SUMMARY,
                    "Showing charge attempt summary"
                )
            }
            data.summary?.chargeAttempt is ChargeAttempt.ExtendedAttempt -> {
                transitionTo(TransactionState.COLLECT, "Re-attempting collect")
            }
        }
    }

    override fun onEnter(data: ApplicationData?, state: TransactionState) {
        // When PAYMENT_COMPLETE is passed, the disable is skipped and the reader controller is not
        // called on entry.
        if (state != TransactionState.PAYMENT_COMPLETE) {
            readerController.disable()
        }
    }
}
