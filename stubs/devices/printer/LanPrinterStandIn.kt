// Stand-in for a LAN receipt printer (test scope): a TCP listener on 127.0.0.1 that accepts raw ESC/POS
// connections like a network printer on port 9100 and keeps every byte it is sent, so a run can read
// back what was printed (received(), text()).
package devices.printer

import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketException
import java.nio.charset.Charset
import kotlin.concurrent.thread

class LanPrinterStandIn(port: Int = 0) : AutoCloseable {
    private val server = ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"))
    private val bytes = ByteArrayOutputStream()
    private val clients = mutableListOf<Socket>()
    private val lock = Object()

    /** The port the listener is bound to (a free one when constructed with 0). */
    val port: Int get() = server.localPort
    val host: String get() = "127.0.0.1"

    init {
        thread(isDaemon = true, name = "lan-printer-$port") {
            while (!server.isClosed) {
                val socket = try { server.accept() } catch (e: SocketException) { break }
                synchronized(lock) { clients.add(socket) }
                thread(isDaemon = true) { readFrom(socket) }
            }
        }
    }

    /**
     * Only reads from the connection and never writes to it. A DLE EOT real-time status request
     * therefore gets no reply here, while an ESC/POS printer answers it with a status byte.
     */
    private fun readFrom(socket: Socket) {
        val buf = ByteArray(4096)
        try {
            val input = socket.getInputStream()
            while (true) {
                val n = input.read(buf)
                if (n < 0) break
                synchronized(lock) {
                    bytes.write(buf, 0, n)
                    lock.notifyAll()
                }
            }
        } catch (e: SocketException) {
            // connection closed
        } finally {
            runCatching { socket.close() }
        }
    }

    /** Every byte received so far, in order. */
    fun received(): ByteArray = synchronized(lock) { bytes.toByteArray() }

    /** Number of connections the printer accepted. */
    fun connectionCount(): Int = synchronized(lock) { clients.size }

    /** Waits until at least [count] bytes arrived (or the timeout passed) and returns them. */
    fun awaitBytes(count: Int, timeoutMs: Long = 5000): ByteArray {
        val end = System.currentTimeMillis() + timeoutMs
        synchronized(lock) {
            while (bytes.size() < count) {
                val left = end - System.currentTimeMillis()
                if (left <= 0) break
                lock.wait(left)
            }
            return bytes.toByteArray()
        }
    }

    /** Waits until no byte arrived for [quietMs] (or the timeout passed) and returns everything. */
    fun awaitQuiet(quietMs: Long = 500, timeoutMs: Long = 10000): ByteArray {
        val end = System.currentTimeMillis() + timeoutMs
        var last = -1
        while (System.currentTimeMillis() < end) {
            val size = synchronized(lock) { bytes.size() }
            if (size == last && size > 0) break
            last = size
            Thread.sleep(quietMs)
        }
        return received()
    }

    /** The printable text: ESC/POS commands removed, line feeds kept. */
    fun text(charset: Charset = Charset.forName("GBK")): String = EscPosText.extract(received(), charset)

    fun clear() = synchronized(lock) { bytes.reset() }

    override fun close() {
        runCatching { server.close() }
        synchronized(lock) { clients.forEach { runCatching { it.close() } } }
    }
}

/** Reads the text out of an ESC/POS byte stream, skipping the commands the app sends. */
object EscPosText {
    fun extract(data: ByteArray, charset: Charset): String {
        val text = ByteArrayOutputStream()
        var i = 0
        fun skip(n: Int) { i += n }
        while (i < data.size) {
            val b = data[i].toInt() and 0xFF
            when (b) {
                0x0A -> { text.write(0x0A); skip(1) }
                0x0D -> skip(1)
                0x1B -> { // ESC
                    val c = data.getOrNull(i + 1)?.toInt()?.and(0xFF) ?: 0
                    if (c == 0x2A) { // ESC * m nL nH data: bit image, 3 bytes a column in 24-dot modes
                        val m = data.getOrNull(i + 2)?.toInt()?.and(0xFF) ?: 0
                        val n = (data.getOrNull(i + 3)?.toInt()?.and(0xFF) ?: 0) + 256 * (data.getOrNull(i + 4)?.toInt()?.and(0xFF) ?: 0)
                        skip(5 + n * (if (m >= 32) 3 else 1))
                        continue
                    }
                    skip(when (c) {
                        0x40, 0x32, 0x3C -> 2                 // ESC @, ESC 2, ESC <
                        0x69, 0x6D -> 2                       // ESC i, ESC m (cuts)
                        0x70 -> 5                             // ESC p m t1 t2
                        0x24, 0x5C -> 4                       // ESC $ nL nH
                        0x42 -> 4                             // ESC B n t
                        else -> 3                             // ESC x n
                    })
                }
                0x1C -> { // FS
                    val c = data.getOrNull(i + 1)?.toInt()?.and(0xFF) ?: 0
                    skip(if (c == 0x26 || c == 0x2E) 2 else 3)
                }
                0x1D -> { // GS
                    val c = data.getOrNull(i + 1)?.toInt()?.and(0xFF) ?: 0
                    when (c) {
                        0x28 -> { // GS ( k pL pH ...
                            val len = (data.getOrNull(i + 3)?.toInt()?.and(0xFF) ?: 0) + 256 * (data.getOrNull(i + 4)?.toInt()?.and(0xFF) ?: 0)
                            skip(5 + len)
                        }
                        0x76 -> { // GS v 0 m xL xH yL yH data
                            val x = (data.getOrNull(i + 4)?.toInt()?.and(0xFF) ?: 0) + 256 * (data.getOrNull(i + 5)?.toInt()?.and(0xFF) ?: 0)
                            val y = (data.getOrNull(i + 6)?.toInt()?.and(0xFF) ?: 0) + 256 * (data.getOrNull(i + 7)?.toInt()?.and(0xFF) ?: 0)
                            skip(8 + x * y)
                        }
                        0x56 -> skip(if ((data.getOrNull(i + 2)?.toInt() ?: 0) == 0x42 || (data.getOrNull(i + 2)?.toInt() ?: 0) == 0x41) 4 else 3)
                        else -> skip(3)
                    }
                }
                0x10 -> skip(3)
                else -> { text.write(b); skip(1) }
            }
        }
        return String(text.toByteArray(), charset)
    }
}
