/*
 * Turns each upstream value into a device-and-reader-info pair through the discovery operation,
 * and passes on only the non-null results.
 */
package com.stripe.stripeterminal.internal.common.adapter

import android.hardware.usb.UsbDevice

import com.stripe.jvmcore.hardware.status.ReaderInfo

import kotlinx.coroutines.flow.FlowCollector

class DeviceNameCollector<T>(
    private val downstream: FlowCollector<Pair<UsbDevice, ReaderInfo>>,
    private val operation: BbposUsbAdapterLegacy.DiscoverUsbReadersOperation
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val device = value as UsbDevice
        // When getDeviceName returns null, that device is dropped and nothing is emitted for it.
        operation.getDeviceName(device)?.let { deviceName ->
            downstream.emit(deviceName)
        }
    }
}
