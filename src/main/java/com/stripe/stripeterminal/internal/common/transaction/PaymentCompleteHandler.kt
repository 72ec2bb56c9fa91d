package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.core.hardware.status.ReaderStatusListener
import com.stripe.core.transaction.Transaction
import com.stripe.jvmcore.hardware.status.CancellationType

/**
 * Processes [TransactionState.PAYMENT_COMPLETE] state when payment processing has finished.
 *
 * If the payment was successful, this moves to [TransactionState.COLLECT_PAYMENT_PRESENT].
 *
 * If the transaction was terminated, the cancellation is reported and this moves to
 * [TransactionState.EMPTY].
 *
 * Otherwise, this reverts to [TransactionState.COLLECT].
 */
internal class PaymentCompleteHandler(private val statusListener: ReaderStatusListener) :
    TransactionStateHandler(TransactionState.PAYMENT_COMPLETE) {

    /**
     * Runs once on entry and always transitions out, so this state is never held.
     */
    override fun onEnter(data: ApplicationData?, state: TransactionState) {
        val paymentSummary = data?.summary

        when {
            // A payment takes priority over any recorded error.
            paymentSummary?.hasPayment == true -> {
                transitionTo(TransactionState.COLLECT_PAYMENT_PRESENT, "Collect completed")
            }
            // Only a TERMINATED error is reported as a cancellation and ends in EMPTY; every other
            // outcome, including null data, retries COLLECT.
            paymentSummary?.error == Transaction.Error.TERMINATED -> {
                statusListener.handleCancellation(CancellationType.CANCEL_DURING_OPERATION)
                transitionTo(TransactionState.EMPTY, "Transaction cancelled")
            }
            else -> transitionTo(TransactionState.COLLECT, "Collect failed")
        }
    }
}
