// Stand-in for the TianYu USB printer library (com.pos.printerlib, vendor jar, not served): the members the
// app calls (com/fensaren/hardware/brand/tianyu/Printer.java), written from the caller on Android's USB
// host API: it finds an attached USB printer-class device, asks for permission, claims its interface and
// opens it.
package com.pos.printerlib.helper

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import androidx.core.content.ContextCompat

fun interface IPrinterPortListener {
    fun onPermissionGranted()
}

class UsbEndpointData(private val inEndpoint: UsbEndpoint?, private val outEndpoint: UsbEndpoint?) {
    fun getIn(): UsbEndpoint? = inEndpoint
    fun getOut(): UsbEndpoint? = outEndpoint
}

/** device: the printer to use, or null to take the first attached USB printer. */
class PrinterFinder(private val context: Context, private var device: UsbDevice?) {
    private val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
    private var usbInterface: UsbInterface? = null
    private var connection: UsbDeviceConnection? = null

    private fun findPrinter(): UsbDevice? = device ?: usbManager.deviceList.values.firstOrNull { d ->
        (0 until d.interfaceCount).any { d.getInterface(it).interfaceClass == UsbConstants.USB_CLASS_PRINTER }
    }

    /** True when a printer is attached and this app may already use it. */
    fun enumerateDevices(): Boolean {
        val found = findPrinter() ?: return false
        device = found
        return usbManager.hasPermission(found)
    }

    /** Asks for permission on the attached printer; false when there is none. */
    fun requestPermission(listener: IPrinterPortListener): Boolean {
        val found = findPrinter() ?: return false
        device = found
        val action = context.packageName + ".USB_PRINTER_PERMISSION"
        ContextCompat.registerReceiver(context, object : BroadcastReceiver() {
            override fun onReceive(ctx: Context, intent: Intent) {
                ctx.unregisterReceiver(this)
                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) listener.onPermissionGranted()
            }
        }, IntentFilter(action), ContextCompat.RECEIVER_NOT_EXPORTED)
        val pending = PendingIntent.getBroadcast(
            context, 0, Intent(action).setPackage(context.packageName), PendingIntent.FLAG_MUTABLE
        )
        usbManager.requestPermission(found, pending)
        return true
    }

    fun getDeviceInterface(): UsbInterface? {
        val d = device ?: return null
        usbInterface = (0 until d.interfaceCount).map { d.getInterface(it) }
            .firstOrNull { it.interfaceClass == UsbConstants.USB_CLASS_PRINTER } ?: d.getInterface(0)
        return usbInterface
    }

    fun assignEndpoint(): UsbEndpointData {
        var inEp: UsbEndpoint? = null
        var outEp: UsbEndpoint? = null
        usbInterface?.let { intf ->
            for (i in 0 until intf.endpointCount) {
                val ep = intf.getEndpoint(i)
                if (ep.type != UsbConstants.USB_ENDPOINT_XFER_BULK) continue
                if (ep.direction == UsbConstants.USB_DIR_IN) inEp = ep else outEp = ep
            }
        }
        return UsbEndpointData(inEp, outEp)
    }

    fun openDevice(): UsbDeviceConnection? {
        val d = device ?: return null
        connection = usbManager.openDevice(d)?.also { conn -> usbInterface?.let { conn.claimInterface(it, true) } }
        return connection
    }
}

/** Bulk transfers to and from the opened printer. */
class PrinterPort(
    private val context: Context,
    private val connection: UsbDeviceConnection?,
    private val inEndpoint: UsbEndpoint?,
    private val outEndpoint: UsbEndpoint?
) {
    fun sendMsg(data: ByteArray): Int {
        val conn = connection ?: return -1
        val ep = outEndpoint ?: return -1
        return conn.bulkTransfer(ep, data, data.size, TIMEOUT_MS)
    }

    /** Reads one reply; an empty reply reads as a single 0xFF byte (nothing ready). */
    fun readMsg(): ByteArray {
        val conn = connection
        val ep = inEndpoint
        if (conn == null || ep == null) return byteArrayOf(0xFF.toByte())
        val buf = ByteArray(ep.maxPacketSize.coerceAtLeast(64))
        val n = conn.bulkTransfer(ep, buf, buf.size, TIMEOUT_MS)
        return if (n > 0) buf.copyOf(n) else byteArrayOf(0xFF.toByte())
    }

    private companion object {
        const val TIMEOUT_MS = 3000
    }
}
