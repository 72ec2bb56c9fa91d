/*
 * Emits one (device, reader info) pair: it subscribes to reader info, asks the controller for
 * device info, and closes the channel on the first update.
 */
package com.stripe.stripeterminal.internal.common.adapter

import android.hardware.usb.UsbDevice
import com.stripe.jvmcore.hardware.status.ReaderInfo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking

internal suspend fun ProducerScope<Pair<UsbDevice, ReaderInfo>>.observeDeviceInfo(
    legacy: BbposUsbAdapterLegacy,
    usbDevice: UsbDevice
) {
    val readerStatusSubscription = legacy.readerStatusListener.getReaderInfoObservable().subscribe {
        trySendBlocking(Pair(usbDevice, it))
        close()
    }
    legacy.deviceController.getDeviceInfo()
    // Suspends until the channel closes, then disposes the subscription.
    awaitClose {
        readerStatusSubscription.dispose()
    }
}
