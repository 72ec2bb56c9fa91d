/*
 * Casts each upstream value to a UsbDevice and emits the device that the discovery operation's
 * permission check returns, once per value.
 */
package com.stripe.stripeterminal.internal.common.adapter

import android.hardware.usb.UsbDevice

import kotlinx.coroutines.flow.FlowCollector

class CheckUsbPermissionCollector<T>(
    private val downstream: FlowCollector<UsbDevice>,
    private val operation: BbposUsbAdapterLegacy.DiscoverUsbReadersOperation
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any value that is not a UsbDevice fails this cast.
        val device = value as UsbDevice
        downstream.emit(operation.checkUsbPermission(device))
    }
}
