/*
 * Handles the DISCONNECT state by telling the reader controller to disconnect the device from the
 * connection summary.
 */
package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.core.hardware.ReaderController

internal class DisconnectHandler(private val readerController: ReaderController) :
    TransactionStateHandler(TransactionState.DISCONNECT) {

    override fun onEnter(data: ApplicationData?, state: TransactionState) {
        // Disconnect runs only with EMPTY, CONNECT or REMOVE passed, the three handlers here that
        // move to DISCONNECT.
        if ((state == TransactionState.EMPTY ||
                state == TransactionState.CONNECT ||
                state == TransactionState.REMOVE) &&
            data != null
        ) {
            data.connectionSummary?.device?.let {
                readerController.disconnect(it)
            }
        }
    }
}
