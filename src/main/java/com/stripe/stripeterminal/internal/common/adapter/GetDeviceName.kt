/*
 * Connects to one USB device, reads its reader info, then disconnects, returning the device paired
 * with that info, or null when either flow emits nothing.
 */
package com.stripe.stripeterminal.internal.common.adapter

import android.hardware.usb.UsbDevice
import com.stripe.jvmcore.hardware.status.ReaderInfo
import com.stripe.stripeterminal.internal.common.adapter.BbposUsbAdapterLegacy.DiscoverUsbReadersOperation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.getDeviceName(
    operation: DiscoverUsbReadersOperation,
    device: UsbDevice,
    legacy: BbposUsbAdapterLegacy
): Pair<UsbDevice, ReaderInfo>? {
    // An empty connect flow returns null here, before the try, so no disconnect runs.
    val connectedDevice = operation.connect(device).firstOrNull() ?: return null
    try {
        return operation.getDeviceInfo(connectedDevice).firstOrNull()
    } finally {
        if (isActive) {
            // NonCancellable lets the suspending disconnect finish even if the caller is cancelled
            // meanwhile.
            withContext(NonCancellable) {
                operation.disconnect().collect()
            }
        } else {
            // The scope is no longer active, so disconnect without suspending.
            legacy.logger.i("disconnectUnsafe()")
            operation.disconnectUnsafe()
        }
    }
}
