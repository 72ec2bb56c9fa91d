/*
 * On entry, asks the reader configuration controller to check for updates only when the update
 * summary reports a check in progress. Otherwise, including when the data or its summary is null,
 * it moves straight to cancelled.
 */
package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.core.hardware.updates.ReaderConfigurationUpdateController
import com.stripe.core.readerupdate.UpdateState

internal class CheckForUpdateHandler(
    private val readerConfigurationUpdateController: ReaderConfigurationUpdateController
) : TransactionStateHandler(TransactionState.CHECK_FOR_UPDATE) {
    override fun onEnter(applicationData: ApplicationData?, fromState: TransactionState) {
        val shouldCheckForConfigUpdate = applicationData?.updateSummary?.state == UpdateState.CHECKING_FOR_UPDATE

        if (shouldCheckForConfigUpdate) {
            readerConfigurationUpdateController.checkForUpdate(true, true, true)
        } else {
            transitionTo(TransactionState.CANCELLED)
        }
    }
}
