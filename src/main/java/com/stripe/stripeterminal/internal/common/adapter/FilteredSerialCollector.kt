package com.stripe.stripeterminal.internal.common.adapter

import android.hardware.usb.UsbDevice

import com.stripe.jvmcore.hardware.status.ReaderInfo

import kotlinx.coroutines.flow.FlowCollector

// Passes on only readers whose serial does not start with a prefix of an unsupported device type.
class FilteredSerialCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast is unchecked, so a value that is not a Pair fails here with a
        // ClassCastException rather than being dropped.
        val (_, readerInfo) = value as Pair<UsbDevice, ReaderInfo>
        // A reader with a null serial matches no prefix and is therefore passed on.
        val isAllowed = BbposUsbAdapterLegacy.UNSUPPORTED_USB_DEVICE_TYPE.none { unsupportedDeviceType ->
            unsupportedDeviceType.serialPrefixes.any { serialPrefix ->
                readerInfo.serial?.startsWith(serialPrefix) == true
            }
        }
        if (isAllowed) {
            downstream.emit(value)
        }
    }
}
