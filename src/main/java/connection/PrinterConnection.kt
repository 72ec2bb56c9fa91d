/*
 * Subclasses connect, disconnect and write, and on a failed write call connectionLost(), which
 * tears the link down and then notifies the one listener set through setReconnectListener.
 * StreamConnection adds the shared write and flush over an OutputStream.
 */
package connection

import java.io.IOException
import java.io.OutputStream
import java.net.ConnectException

/**
 * One open link to a receipt printer (Bluetooth, LAN, USB or a built-in brand printer).
 * connect() throws ConnectException when the printer can't be reached; a write that fails on an
 * observed link reports the loss through the reconnect listener.
 */
abstract class PrinterConnection {
    private var reconnectListener: (() -> Unit)? = null

    abstract val isConnected: Boolean

    @Throws(ConnectException::class)
    abstract fun connect()

    abstract fun disconnect()

    @Throws(IOException::class)
    abstract fun write(data: ByteArray)

    /**
     * Does nothing by default; only StreamConnection overrides it here.
     */
    @Throws(IOException::class)
    open fun flush() {
    }

    fun setReconnectListener(listener: () -> Unit) {
        reconnectListener = listener
    }

    /**
     * Disconnect runs first, so the listener already sees isConnected false and may call connect()
     * again.
     */
    protected fun connectionLost() {
        disconnect()
        reconnectListener?.invoke()
    }
}

/** A link that writes to an output stream (socket or Bluetooth). */
abstract class StreamConnection : PrinterConnection() {
    protected var output: OutputStream? = null

    override fun write(data: ByteArray) {
        // A null output means not connected; this throws without calling connectionLost.
        val out = output ?: throw IOException("printer not connected")
        try {
            out.write(data)
        } catch (e: IOException) {
            connectionLost()
            throw e
        }
    }

    override fun flush() {
        try {
            output?.flush()
        } catch (e: IOException) {
            connectionLost()
            throw e
        }
    }
}
