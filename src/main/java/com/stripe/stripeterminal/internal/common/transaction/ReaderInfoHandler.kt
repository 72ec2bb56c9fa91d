/*
 * Requests reader information when READER_INFO is entered with CONNECT passed, the state
 * ConnectHandler leaves on FETCHING_INFO.
 */
package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.core.hardware.ReaderController

internal class ReaderInfoHandler(private val readerController: ReaderController) :
    TransactionStateHandler(TransactionState.READER_INFO) {
    override fun onEnter(data: ApplicationData?, state: TransactionState) {
        if (state == TransactionState.CONNECT) {
            readerController.requestReaderInfo()
        }
    }
}
