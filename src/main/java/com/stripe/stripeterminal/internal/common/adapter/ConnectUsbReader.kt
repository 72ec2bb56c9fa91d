/*
 * Starts a USB session for one device and turns the reader's first connect or disconnect event
 * into a single flow result.
 */
package com.stripe.stripeterminal.internal.common.adapter

import android.hardware.usb.UsbDevice

import com.stripe.core.hardware.Optional

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import io.reactivex.rxjava3.core.Observable

// Emits the device once the reader connects, or null if it disconnects first, then closes.
internal suspend fun BbposUsbAdapterLegacy.connectUsbReader(
    usbDevice: UsbDevice
): Flow<UsbDevice?> = callbackFlow {
    val subscription =
        Observable.merge(
            readerStatusListener.readerConnectObservable.map {
                Optional.of(usbDevice)
            },
            readerStatusListener.readerDisconnectObservable.map {
                Optional.absent<UsbDevice>()
            }
        ).subscribe {
            // An absent value from a disconnect becomes null; closing right after means any later
            // event sends nothing.
            trySendBlocking(it.getOrNull())
            close()
        }
    deviceController.startUsbWithDeviceName(usbDevice.deviceName)

    // Disposing here ends the Rx subscription whether the flow closed itself or the collector
    // cancelled.
    awaitClose {
        subscription.dispose()
    }
}
