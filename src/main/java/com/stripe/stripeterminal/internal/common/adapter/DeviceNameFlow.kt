/*
 * Wraps a flow of USB devices so that collecting it runs each device through DeviceNameCollector,
 * which yields device-and-reader-info pairs and skips devices with no result.
 */
package com.stripe.stripeterminal.internal.common.adapter

import android.hardware.usb.UsbDevice

import com.stripe.jvmcore.hardware.status.ReaderInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceNameFlow(
    private val upstream: Flow<UsbDevice>,
    private val operation: BbposUsbAdapterLegacy.DiscoverUsbReadersOperation
) : Flow<Pair<UsbDevice, ReaderInfo>> {

    override suspend fun collect(collector: FlowCollector<Pair<UsbDevice, ReaderInfo>>) {
        // Upstream is collected again on every collect call.
        upstream.collect(DeviceNameCollector(collector, operation))
    }
}
