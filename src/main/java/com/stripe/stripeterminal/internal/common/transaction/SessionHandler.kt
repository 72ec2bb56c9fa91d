/*
 * Starts a reader session for the summary's device when START_SESSION is entered with EMPTY
 * passed; any other passed state or a missing device does nothing.
 */
package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.core.hardware.ReaderController

internal class SessionHandler(private val readerController: ReaderController) :
    TransactionStateHandler(TransactionState.START_SESSION) {

    override fun onEnter(data: ApplicationData?, state: TransactionState) {
        if (state == TransactionState.EMPTY && data != null) {
            data.connectionSummary?.device?.let {
                readerController.startSession(it)
            }
        }
    }
}
