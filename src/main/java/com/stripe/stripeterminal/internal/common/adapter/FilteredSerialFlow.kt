/*
 * Wraps a flow of device-and-reader-info pairs so that each collection passes through
 * FilteredSerialCollector, which drops readers whose serial starts with an unsupported type's
 * prefix.
 */
package com.stripe.stripeterminal.internal.common.adapter

import android.hardware.usb.UsbDevice

import com.stripe.jvmcore.hardware.status.ReaderInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredSerialFlow(
    private val upstream: Flow<Pair<UsbDevice, ReaderInfo>>
) : Flow<Pair<UsbDevice, ReaderInfo>> {

    override suspend fun collect(collector: FlowCollector<Pair<UsbDevice, ReaderInfo>>) {
        upstream.collect(FilteredSerialCollector(collector))
    }
}
