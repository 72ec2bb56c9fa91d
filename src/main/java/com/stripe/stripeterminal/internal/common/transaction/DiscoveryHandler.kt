/*
 * Starts reader discovery when DISCOVER is entered with EMPTY passed, using the reader classes and
 * connection type from the connection summary.
 */
package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.core.hardware.DiscoveryController

internal class DiscoveryHandler(private val discoveryController: DiscoveryController) :
    TransactionStateHandler(TransactionState.DISCOVER) {
    override fun onEnter(data: ApplicationData?, state: TransactionState) {
        if (state == TransactionState.EMPTY) {
            val config = data?.connectionSummary?.readerClasses
            val method = data?.connectionSummary?.connectionType
            // Both values are required; if either is missing, no discovery starts.
            if (config != null && method != null) {
                discoveryController.discover(config, method)
            }
        }
    }
}
