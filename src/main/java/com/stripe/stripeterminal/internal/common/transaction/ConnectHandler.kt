/*
 * Runs the CONNECT state: on entry it asks the reader controller to connect to the summary's
 * device, then follows connection-state updates to reader-info fetching or to disconnect.
 */
package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.core.hardware.ReaderController
import com.stripe.core.readerconnection.ConnectionState

internal class ConnectHandler(private val readerController: ReaderController) :
    TransactionStateHandler(TransactionState.CONNECT) {

    override fun onApplicationDataUpdate(data: ApplicationData, previous: ApplicationData) {
        when {
            data.connectionSummary?.state == ConnectionState.FETCHING_INFO ->
                transitionTo(TransactionState.READER_INFO)
            data.connectionSummary?.state == ConnectionState.DISCONNECTING ->
                transitionTo(TransactionState.DISCONNECT)
        }
    }

    override fun onEnter(data: ApplicationData?, state: TransactionState) {
        // Connects only when the passed state is EMPTY and a device is present; otherwise nothing
        // is called.
        if (state == TransactionState.EMPTY && data != null) {
            data.connectionSummary?.device?.let {
                readerController.connect(it)
            }
        }
    }
}
