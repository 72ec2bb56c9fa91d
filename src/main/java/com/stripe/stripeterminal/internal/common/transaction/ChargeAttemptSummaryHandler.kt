/*
 * Treats the charge attempt summary as final: entering it at once moves the transaction back to
 * empty.
 */
package com.stripe.stripeterminal.internal.common.transaction

internal class ChargeAttemptSummaryHandler : TransactionStateHandler(TransactionState.CHARGE_ATTEMPT_SUMMARY) {
    override fun onEnter(applicationData: ApplicationData?, fromState: TransactionState) {
        transitionTo(TransactionState.EMPTY, "Transaction finished")
    }
}
