/*
 * Wraps a flow of USB devices so that each collection sends every device through
 * CheckUsbPermissionCollector, which emits the device returned by the operation's permission
 * check.
 */
package com.stripe.stripeterminal.internal.common.adapter

import android.hardware.usb.UsbDevice

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UsbDeviceFlow(
    private val upstream: Flow<UsbDevice>,
    private val operation: BbposUsbAdapterLegacy.DiscoverUsbReadersOperation
) : Flow<UsbDevice> {

    override suspend fun collect(collector: FlowCollector<UsbDevice>) {
        upstream.collect(CheckUsbPermissionCollector(collector, operation))
    }
}
