/*
 * Sends print data to a USB printer over a bulk OUT endpoint. connect() finds the attached device
 * whose vendor and product ids come from sn, checks permission, opens the first interface that has
 * a bulk OUT endpoint and claims it. write() then sends the data in chunks, and any failed
 * transfer drops the link through connectionLost().
 */
package connection

import android.content.Context
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbManager
import com.blankj.utilcode.util.Utils
import com.fensaren.export_db.entity.ext.getUsbDeviceVidPid
import java.io.IOException
import java.net.ConnectException

/** USB link to a receipt printer; sn encodes the device's vendor and product id. */
class SerialConnection(private val sn: String) : PrinterConnection() {
    private var connection: UsbDeviceConnection? = null
    private var endpoint: UsbEndpoint? = null

    override val isConnected: Boolean
        get() = connection != null && endpoint != null

    override fun connect() {
        if (isConnected) return
        val usbManager = Utils.getApp().getSystemService(Context.USB_SERVICE) as UsbManager
        val (vid, pid) = sn.getUsbDeviceVidPid()
        val device = usbManager.deviceList.values.firstOrNull { it.vendorId == vid && it.productId == pid }
            ?: throw ConnectException("usb $sn: device not attached")
        if (!usbManager.hasPermission(device)) throw ConnectException("usb $sn: no permission")
        // Only an interface with a bulk OUT endpoint is usable here; the first match wins.
        val intf = (0 until device.interfaceCount).map { device.getInterface(it) }
            .firstOrNull { intf ->
                (0 until intf.endpointCount).any {
                    val ep = intf.getEndpoint(it)
                    ep.type == UsbConstants.USB_ENDPOINT_XFER_BULK && ep.direction == UsbConstants.USB_DIR_OUT
                }
            } ?: throw ConnectException("usb $sn: no bulk out endpoint")
        val conn = usbManager.openDevice(device) ?: throw ConnectException("usb $sn: open failed")
        // force = true lets the claim detach a kernel driver bound to the interface.
        conn.claimInterface(intf, true)
        endpoint = (0 until intf.endpointCount).map { intf.getEndpoint(it) }
            .first { it.type == UsbConstants.USB_ENDPOINT_XFER_BULK && it.direction == UsbConstants.USB_DIR_OUT }
        // connection is set last, so isConnected turns true only after every step above has
        // succeeded.
        connection = conn
    }

    override fun disconnect() {
        runCatching { connection?.close() }
        connection = null
        endpoint = null
    }

    override fun write(data: ByteArray) {
        val conn = connection ?: throw IOException("usb $sn not connected")
        val ep = endpoint ?: throw IOException("usb $sn not connected")
        var offset = 0
        while (offset < data.size) {
            // The chunk size is max(maxPacketSize, 64) × 64, capped by the bytes left. With
            // 512-byte packets, a 40000-byte job goes as 32768 and then 7232 bytes; empty data
            // sends nothing.
            val len = minOf(ep.maxPacketSize.coerceAtLeast(64) * 64, data.size - offset)
            val chunk = data.copyOfRange(offset, offset + len)
            // A negative result means the transfer failed or hit the 5000 ms timeout; chunks
            // already sent stay sent.
            if (conn.bulkTransfer(ep, chunk, len, 5000) < 0) {
                connectionLost()
                throw IOException("usb $sn write failed")
            }
            offset += len
        }
    }
}
