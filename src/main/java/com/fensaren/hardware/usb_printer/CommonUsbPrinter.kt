/*
 * Finds attached USB devices through PrinterFactory and picks one by vendor and product ID. The
 * status constants declared here are the codes TagPrinter stores from connection callbacks.
 */
package com.fensaren.hardware.usb_printer

import android.content.Context
import android.hardware.usb.UsbDevice

import androidx.annotation.RequiresApi

import com.blankj.utilcode.util.Utils

import printer.PrinterFactory

const val connect_status_bluetooth_interrupt = 7
const val connect_status_connecting = 2241348
const val connect_status_fail = 2
const val connect_status_success = 1
const val connect_status_usb_attached = 5
const val connect_status_usb_detached = 6
const val connect_type_bluetooth = 2
const val connect_type_ethernet = 3
const val connect_type_usb = 1

class CommonUsbPrinter {

    fun getDeviceList(context: Context): List<UsbDevice>? {
        return PrinterFactory.getDeviceList(context)
    }


    @RequiresApi(12)
    fun getUsbDevice(vid: Int, pid: Int): UsbDevice? {
        val list = getDeviceList(Utils.getApp())
        // Returns null when the factory gives no list or when no device matches both IDs.
        return list?.firstOrNull {
            it.vendorId == vid && it.productId == pid
        }
    }
}
