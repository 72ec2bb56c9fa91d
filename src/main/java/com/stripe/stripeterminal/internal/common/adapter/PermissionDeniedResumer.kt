/*
 * Fails a suspended USB permission request by resuming its continuation with a
 * USB_PERMISSION_DENIED TerminalException.
 */
package com.stripe.stripeterminal.internal.common.adapter

import android.hardware.usb.UsbDevice

import com.stripe.stripeterminal.external.models.TerminalException

import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

internal class PermissionDeniedResumer(
    private val continuation: Continuation<UsbDevice>
) : () -> Unit {
    override fun invoke() {
        // Resuming a continuation a second time throws, so only this or the success resumer may
        // run for one request.
        continuation.resumeWithException(
            TerminalException(
                TerminalException.TerminalErrorCode.USB_PERMISSION_DENIED,
                "You must grant Terminal SDK permission to connect to USB reader."
            )
        )
    }
}
