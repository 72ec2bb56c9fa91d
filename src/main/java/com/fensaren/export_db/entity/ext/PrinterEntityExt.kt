/*
 * Converts USB device identifiers between "vendorId:productId" text and an integer pair, so a
 * printer's stored sn can be matched against an attached UsbDevice.
 */
package com.fensaren.export_db.entity.ext

import android.hardware.usb.UsbDevice
import com.fensaren.export_db.entity.PrinterEntity

fun PrinterEntity.getUsbDeviceVidPid(): Pair<Int, Int> {
    // Text without a colon, or with non-numeric parts, throws here rather than returning a
    // default.
    val res = sn.split(":")
    return Pair(res[0].toInt(), res[1].toInt())
}

fun UsbDevice.getUsbPrinterVidPid(): String {
    return "$vendorId:$productId"
}

/**
 * params:String = "{venderId:productId}"  e.g  receiptVid = 123456:2568
 */
fun String.getUsbDeviceVidPid(): Pair<Int, Int> {
    val res = this.split(":")
    return Pair(res[0].toInt(), res[1].toInt())
}
