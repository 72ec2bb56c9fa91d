/*
 * Opens an RFCOMM socket to the device and hands its output stream to StreamConnection, which does
 * the writing and the loss handling; connect failures surface as ConnectException naming the
 * device address.
 */
package connection

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import java.io.IOException
import java.net.ConnectException
import java.util.UUID

/** RFCOMM (serial port profile) link to a Bluetooth receipt printer. */
@SuppressLint("MissingPermission")
class BluetoothConnection(private val device: BluetoothDevice) : StreamConnection() {
    private var socket: BluetoothSocket? = null

    override val isConnected: Boolean
        get() = socket?.isConnected == true

    /**
     * Does nothing when already connected; socket and output are set only after connect()
     * succeeds, so a failed attempt leaves isConnected false.
     */
    override fun connect() {
        if (isConnected) return
        try {
            val s = device.createRfcommSocketToServiceRecord(SPP_UUID)
            s.connect()
            socket = s
            output = s.outputStream
        } catch (e: IOException) {
            disconnect()
            throw ConnectException("${device.address} ${e.message}")
        } catch (e: SecurityException) {
            disconnect()
            throw ConnectException("${device.address} ${e.message}")
        }
    }

    override fun disconnect() {
        // Close errors are ignored; clearing both fields makes later writes fail with "printer not
        // connected".
        runCatching { socket?.close() }
        socket = null
        output = null
    }

    private companion object {
        val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
    }
}
