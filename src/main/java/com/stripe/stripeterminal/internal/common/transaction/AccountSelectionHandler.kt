/*
 * While the transaction is in account selection, any data update whose summary no longer asks for
 * an account selection confirmation moves it to payment processing, and so does one with a null
 * summary.
 */
package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.jvmcore.hardware.emv.Confirmation

internal class AccountSelectionHandler() : TransactionStateHandler(TransactionState.ACCOUNT_SELECTION) {
    override fun onApplicationDataUpdate(
        new: ApplicationData,
        prevApplicationData: ApplicationData
    ) {
        // If the user chose an account
        if (new.summary?.confirmation !is Confirmation.AccountSelection) {
            transitionTo(TransactionState.PAYMENT_PROCESSING, "Account selected")
        }
    }
}
