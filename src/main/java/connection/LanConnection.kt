/*
 * Opens a TCP socket to host:port and hands its output stream to StreamConnection; connect
 * failures become ConnectException naming the address.
 */
package connection

import java.io.IOException
import java.net.ConnectException
import java.net.InetSocketAddress
import java.net.Socket

/** Raw TCP link to a network printer (ESC/POS on port 9100 by default). */
class LanConnection(private val host: String, private val port: Int) : StreamConnection() {
    private var socket: Socket? = null

    /**
     * Socket.isConnected stays true after close(), hence the extra isClosed check.
     */
    override val isConnected: Boolean
        get() = socket?.let { it.isConnected && !it.isClosed } == true

    override fun connect() {
        if (isConnected) return
        try {
            val s = Socket()
            // The 5000 ms timeout applies to the connect handshake only.
            s.connect(InetSocketAddress(host, port), CONNECT_TIMEOUT_MS)
            socket = s
            output = s.getOutputStream()
        } catch (e: IOException) {
            disconnect()
            throw ConnectException("$host:$port ${e.message}")
        }
    }

    override fun disconnect() {
        runCatching { socket?.close() }
        socket = null
        output = null
    }

    private companion object {
        const val CONNECT_TIMEOUT_MS = 5000
    }
}
