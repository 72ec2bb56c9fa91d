/*
 * On entering the cancelled state, stops whatever the prior state had running and then returns the
 * transaction to empty. Tipping selection is stopped, an update install is cancelled, the other
 * listed setup states get no cancel, and every remaining state gets a reader cancel. Discovery is
 * also stopped when leaving the discovery or connection states.
 */
package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.core.hardware.DiscoveryController
import com.stripe.core.hardware.ReaderController
import com.stripe.core.readerupdate.UpdateInstaller

internal class CancelledHandler(
    private val discoveryController: DiscoveryController,
    private val readerController: ReaderController,
    private val updateInstaller: UpdateInstaller
) : TransactionStateHandler(TransactionState.CANCELLED) {

    override fun onEnter(applicationData: ApplicationData?, fromState: TransactionState) {
        when (fromState) {
            TransactionState.TIPPING_SELECTION -> readerController.stopTippingSelection()

            // Don't call cancel if the cancel was started in any of these states
            in listOf(
                TransactionState.REMOVE,
                TransactionState.DISCOVER,
                TransactionState.CONNECT,
                TransactionState.DISCONNECT,
                TransactionState.READER_INFO,
                TransactionState.CHECK_FOR_UPDATE,
                TransactionState.INSTALL_UPDATES,
                TransactionState.START_SESSION
            ) -> if (fromState == TransactionState.INSTALL_UPDATES) {
                // Among the listed setup states, only INSTALL_UPDATES cancels anything. Coming
                // from CONNECT, for example, runs no cancel here but still stops discovery below.
                updateInstaller.cancel()
            }

            else -> readerController.cancel()
        }

        // Stop discovering readers, if discovering readers
        if (fromState in listOf(
                TransactionState.DISCOVER,
                TransactionState.CONNECT,
                TransactionState.DISCONNECT,
                TransactionState.READER_INFO,
            )) {
            discoveryController.stopDiscover()
        }

        transitionTo(TransactionState.EMPTY, "Transaction cancelled")
    }
}
