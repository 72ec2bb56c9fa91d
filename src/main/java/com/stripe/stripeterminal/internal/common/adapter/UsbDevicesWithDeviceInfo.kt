package com.stripe.stripeterminal.internal.common.adapter

import android.hardware.usb.UsbDevice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

// Cancels the scope once the discovery operation has been cancelled.
internal suspend fun usbDevicesWithDeviceInfo(
    operation: BbposUsbAdapterLegacy.DiscoverUsbReadersOperation,
    scope: CoroutineScope,
    device: UsbDevice
) {
    // Only checks once; a cancellation after this call leaves the scope running, and the device
    // argument is not used.
    if (operation.isCancelled()) {
        scope.cancel()
    }
}
