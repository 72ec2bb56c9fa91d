/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.core.bbpos.hardware.api (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.core.bbpos.hardware.api

import android.graphics.Rect
import com.stripe.bbpos.sdk.CheckCardMode

/**
 * The BBPOS device controller of a connected reader. The reader is a device that can't be had
 * here: this stand-in keeps, in order, every command it was sent.
 */
open class DeviceControllerWrapper {
    val commands: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    private fun send(command: String) {
        commands.add(command)
    }

    fun cancelCheckCard() = send("cancelCheckCard")
    fun disableInputAmount() = send("disableInputAmount")
    fun enableInputAmount(tips: String) = send("enableInputAmount $tips")
    fun cancelPinEntry() = send("cancelPinEntry")
    fun cancelSelectAccountType() = send("cancelSelectAccountType")
    fun cancelSelectApplication() = send("cancelSelectApplication")
    fun checkCard(mode: CheckCardMode?, timeoutSeconds: Int) = send("checkCard $mode $timeoutSeconds")
    fun selectAccountType(index: Int) = send("selectAccountType $index")
    fun selectApplication(index: Int) = send("selectApplication $index")
    fun sendFinalConfirmResult(confirmed: Boolean) = send("sendFinalConfirmResult $confirmed")
    fun sendOnlineProcessResult(tlv: String?) = send("sendOnlineProcessResult $tlv")
    fun setPinPadButtons(vararg buttons: Rect) = send("setPinPadButtons ${buttons.size}")
    fun getDeviceInfo() = send("getDeviceInfo")
    fun startUsbWithDeviceName(deviceName: String) = send("startUsbWithDeviceName $deviceName")
    fun stopUsb() = send("stopUsb")
}
