/*
 * Opens, writes to and closes one printer link, with the transport chosen by the type fixed at
 * construction. connect records the address, then on a background thread builds the transport's
 * PrinterConnection and opens it. Only after a successful open does it store the link that
 * isConnected, write and close use. write sends the bytes and flushes, and close disconnects and
 * drops the link. USB is implemented here as UsbLink; Bluetooth and LAN links come from the
 * connection package.
 */
package printer

import android.bluetooth.BluetoothManager
import android.content.Context
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbManager
import connection.BluetoothConnection
import connection.LanConnection
import connection.PrinterConnection
import java.io.IOException
import java.net.ConnectException
import java.util.concurrent.Executors

/**
 * A printer link opened by address: type 1 USB (device path), 2 Bluetooth (MAC), 3 Ethernet (host,
 * port 9100). Connecting runs off the caller's thread and reports to the ConnectCallback.
 */
class DeviceConnection(private val context: Context, private val type: Int) {
    private var link: PrinterConnection? = null
    var address: String = ""
        private set

    val isConnected: Boolean get() = link?.isConnected == true

    fun connect(info: String, callback: ConnectCallback) {
        // Set before the attempt runs, so it holds the requested address while the connect is
        // pending and after it fails.
        address = info
        // All instances share one single-thread executor, so connects run one after another in
        // submission order, and the callback runs on that worker thread, not the caller's.
        executor.execute {
            try {
                // Any exception from here on, including the ConnectException for an unknown type
                // or a missing adapter, is caught below and reported as STATUS_FAIL with its
                // message.
                val conn = when (type) {
                    TYPE_USB -> UsbLink(context, info)
                    TYPE_BLUETOOTH -> {
                        // BluetoothManager.getAdapter returns null on devices without Bluetooth
                        // support.
                        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
                            ?: throw ConnectException("no bluetooth adapter")
                        // getRemoteDevice throws IllegalArgumentException for a malformed MAC,
                        // which also ends in the fail callback.
                        BluetoothConnection(adapter.getRemoteDevice(info))
                    }
                    TYPE_ETHERNET -> LanConnection(info, LAN_PORT)
                    else -> throw ConnectException("unknown connection type $type")
                }
                // link is assigned only after connect returns without throwing, so a link that
                // failed to open is never stored.
                conn.connect()
                link = conn
                // Both outcomes pass the requested address as data, so the caller can match the
                // result to the device it asked for.
                callback.onResult(STATUS_SUCCESS, "connected", info)
            } catch (e: Exception) {
                callback.onResult(STATUS_FAIL, e.message, info)
            }
        }
    }

    @Throws(IOException::class)
    fun write(data: ByteArray) {
        // Without a stored link the write fails with IOException instead of being dropped.
        val conn = link ?: throw IOException("printer not connected")
        conn.write(data)
        conn.flush()
    }

    fun close() {
        // With no link this does nothing; afterwards isConnected is false until the next
        // successful connect.
        link?.disconnect()
        link = null
    }

    /** USB printer addressed by its device path (UsbDevice.deviceName). */
    private class UsbLink(private val context: Context, private val deviceName: String) : PrinterConnection() {
        /**
         * connection and out are set together on a successful connect and cleared together on
         * disconnect.
         */
        private var connection: UsbDeviceConnection? = null
        private var out: UsbEndpoint? = null

        override val isConnected: Boolean get() = connection != null

        override fun connect() {
            val manager = context.getSystemService(Context.USB_SERVICE) as UsbManager
            // deviceList is keyed by UsbDevice.deviceName, so info must be that device path, such
            // as the name of one of the devices that PrinterFactory.getDeviceList returns.
            val device = manager.deviceList[deviceName] ?: throw ConnectException("usb $deviceName not attached")
            // Permission must already have been granted; this method never requests it.
            if (!manager.hasPermission(device)) throw ConnectException("usb $deviceName: no permission")
            // Interfaces and endpoints are scanned in order and the first bulk OUT endpoint wins;
            // the device is opened only once such an endpoint is found.
            for (i in 0 until device.interfaceCount) {
                val intf = device.getInterface(i)
                for (e in 0 until intf.endpointCount) {
                    val ep = intf.getEndpoint(e)
                    if (ep.type == UsbConstants.USB_ENDPOINT_XFER_BULK && ep.direction == UsbConstants.USB_DIR_OUT) {
                        val conn = manager.openDevice(device) ?: throw ConnectException("usb $deviceName: open failed")
                        // force = true detaches any kernel driver bound to the interface so it can
                        // be claimed.
                        conn.claimInterface(intf, true)
                        connection = conn
                        out = ep
                        return
                    }
                }
            }
            throw ConnectException("usb $deviceName: no bulk out endpoint")
        }

        override fun disconnect() {
            // runCatching keeps a failing close from stopping the fields from being cleared.
            runCatching { connection?.close() }
            connection = null
            out = null
        }

        override fun write(data: ByteArray) {
            val conn = connection ?: throw IOException("usb not connected")
            // bulkTransfer sends the whole array with a 5000 ms timeout and returns a negative
            // value on failure or timeout.
            if (conn.bulkTransfer(out, data, data.size, 5000) < 0) {
                connectionLost()
                throw IOException("usb write failed")
            }
        }
    }

    companion object {
        const val TYPE_USB = 1
        const val TYPE_BLUETOOTH = 2
        const val TYPE_ETHERNET = 3
        const val STATUS_SUCCESS = 1
        const val STATUS_FAIL = 2
        const val LAN_PORT = 9100
        /**
         * One worker serves every instance, so a slow connect to one printer delays every connect
         * queued behind it.
         */
        private val executor = Executors.newSingleThreadExecutor()
    }
}
