/*
 * Forwards EMV kernel actions to a BBPOS device controller that is obtained lazily. These actions
 * are application and account-type choice, PIN pad setup, final confirmation, authorization
 * response and cancellation. Every method is synchronized on this instance, so calls from
 * different threads reach the device one at a time. cancel picks its device call from the current
 * phase.
 */
package com.stripe.core.bbpos.hardware.emv

import android.graphics.Rect
import com.stripe.bbpos.sdk.CheckCardMode
import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper
import com.stripe.core.bbpos.hardware.selectAccountType
import com.stripe.core.hardware.emv.KernelController
import com.stripe.jvmcore.hardware.emv.AccountType
import com.stripe.jvmcore.hardware.emv.Phase
import dagger.Lazy

/**
 * Lazy defers creating the wrapper until the first kernel call, and each method fetches it through
 * get().
 */
class BbposKernelController(
    private val deviceController: Lazy<DeviceControllerWrapper>,
) : KernelController {

    @Synchronized
    override fun cancel(currentPhase: Phase) {
        // Phases without a branch fall into else and send nothing to the device.
        when (currentPhase) {
            Phase.APPLICATION_SELECTION ->
                deviceController.get().cancelSelectApplication()
            Phase.ACCOUNT_TYPE_SELECTION ->
                deviceController.get().cancelSelectAccountType()
            Phase.PIN ->
                deviceController.get().cancelPinEntry()
            Phase.FINAL_CONFIRMATION ->
                deviceController.get().sendFinalConfirmResult(false)
            // Cancelling during AUTH sends a null result through the same call that
            // sendAuthResponse uses with a TLV blob.
            Phase.AUTH ->
                deviceController.get().sendOnlineProcessResult(null)
            else -> {}
        }
    }

    @Synchronized
    override fun checkforInsertedCard() {
        deviceController.get().checkCard(CheckCardMode.INSERT, 1)
    }

    @Synchronized
    override fun selectAccountType(accountType: AccountType) {
        deviceController.get().selectAccountType(accountType)
    }

    @Synchronized
    override fun selectApplication(appIndex: Int) {
        deviceController.get().selectApplication(appIndex)
    }

    @Synchronized
    override fun sendAuthResponse(tlvBlob: String) {
        deviceController.get().sendOnlineProcessResult(tlvBlob)
    }

    @Synchronized
    override fun sendConfirmation(confirmed: Boolean) {
        deviceController.get().sendFinalConfirmResult(confirmed)
    }

    @Synchronized
    override fun startPinEntry() {
        // The thirteen rectangles are passed by position, so their order must match the parameter
        // order of setPinPadButtons.
        deviceController.get().setPinPadButtons(
            Rect(8, 1032, 712, 1144),
            Rect(8, 648, 224, 760), Rect(240, 648, 478, 760), Rect(494, 648, 712, 760),
            Rect(8, 776, 224, 888), Rect(240, 776, 478, 888), Rect(494, 776, 712, 888),
            Rect(8, 904, 224, 1016), Rect(240, 904, 478, 1016), Rect(494, 904, 712, 1016),
            Rect(240, 1160, 478, 1272), Rect(8, 1160, 224, 1272), Rect(494, 1160, 712, 1272)
        )
    }
}
