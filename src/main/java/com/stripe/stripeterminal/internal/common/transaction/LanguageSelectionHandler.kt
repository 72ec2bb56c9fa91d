package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.jvmcore.hardware.emv.Confirmation

/**
 * Processes [TransactionState.LANGUAGE_SELECTION] state and returns to
 * [TransactionState.PAYMENT_PROCESSING] once the language selection
 * confirmation is no longer pending.
 */
internal class LanguageSelectionHandler :
    TransactionStateHandler(TransactionState.LANGUAGE_SELECTION) {

    /**
     * Any change that leaves no language selection pending, including a null summary or a
     * different confirmation, returns to PAYMENT_PROCESSING.
     */
    override fun onApplicationDataUpdate(data: ApplicationData, previous: ApplicationData) {
        if (data.summary?.confirmation !is Confirmation.LanguageSelection) {
            transitionTo(TransactionState.PAYMENT_PROCESSING, "Language selected")
        }
    }
}
