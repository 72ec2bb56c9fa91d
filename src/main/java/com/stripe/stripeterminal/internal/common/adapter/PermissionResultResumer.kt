/*
 * Completes a suspended USB permission request by resuming its continuation with the granted
 * device, used as a function value.
 */
package com.stripe.stripeterminal.internal.common.adapter

import android.hardware.usb.UsbDevice

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class PermissionResultResumer(
    private val continuation: Continuation<UsbDevice>
) : (UsbDevice) -> Unit {
    override fun invoke(device: UsbDevice) {
        continuation.resume(device)
    }
}
