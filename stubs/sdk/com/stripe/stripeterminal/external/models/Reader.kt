/*
 * Stand-in for the Stripe Terminal SDK's Reader (the SDK version the app calls is not served).
 * Written from the callers in the tree: the app reads serialNumber; the partial SDK sources read
 * usbDevice (UpdateDiscoveredReaders.kt).
 */
package com.stripe.stripeterminal.external.models

import android.hardware.usb.UsbDevice

class Reader(
    val serialNumber: String?,
    val usbDevice: UsbDevice? = null,
) {
    override fun equals(other: Any?) = other is Reader && other.serialNumber == serialNumber
    override fun hashCode() = serialNumber.hashCode()
    override fun toString() = "Reader(serialNumber=$serialNumber)"
}
