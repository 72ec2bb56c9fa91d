package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.core.readerupdate.UpdateInstaller

/**
 * Processes [TransactionState.INSTALL_UPDATES] state and calls
 * install updates in order to install all updates contained in
 * [ApplicationData.updateSummary].
 */
internal class InstallUpdatesHandler(private val updateInstaller: UpdateInstaller) :
    TransactionStateHandler(TransactionState.INSTALL_UPDATES) {

    /**
     * Null data or a missing update summary installs nothing, and the state is not left from here.
     */
    override fun onEnter(data: ApplicationData?, state: TransactionState) {
        if (data != null) {
            data.updateSummary?.let {
                updateInstaller.install(it)
            }
        }
    }
}
