/*
 * While the transaction is in application selection, any data update whose summary no longer asks
 * for an application selection confirmation moves it to payment processing, and so does one with a
 * null summary.
 */
package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.jvmcore.hardware.emv.Confirmation

internal class ApplicationSelectionHandler : TransactionStateHandler(TransactionState.APPLICATION_SELECTION) {
    override fun onApplicationDataUpdate(
        new: ApplicationData,
        prevApplicationData: ApplicationData
    ) {
        // If the user chose an application
        if (new.summary?.confirmation !is Confirmation.ApplicationSelection) {
            transitionTo(TransactionState.PAYMENT_PROCESSING, "Application selected")
        }
    }
}
