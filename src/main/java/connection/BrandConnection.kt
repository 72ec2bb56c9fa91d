/*
 * Wraps a brand's built-in printer as a PrinterConnection: connect() resolves the brand from its
 * name, asks PrinterBrandFactory for the printer and blocks until its status callback arrives, and
 * callers then print through getPrinter() rather than write().
 */
package connection

import app.printer4.PrinterService
import com.fensaren.hardware.IInterface.IPrinter
import com.fensaren.hardware.brand.Brand
import com.fensaren.hardware.brand.PrinterBrandFactory
import java.io.IOException
import java.net.ConnectException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The built-in printer of a device brand ("imin", "sunmi", "tian_yu" handheld, "tian_yu_big"),
 * printed through its IPrinter calls rather than raw bytes.
 */
class BrandConnection(private val brandName: String) : PrinterConnection() {
    private var printer: IPrinter? = null

    override val isConnected: Boolean
        get() = printer?.isConnected() == true

    fun getPrinter(): IPrinter? = printer

    override fun connect() {
        val brand = when (brandName) {
            "imin" -> Brand.IMIN
            "sunmi" -> Brand.SUNMI
            "tian_yu" -> Brand.TIANYU_SMART
            "tian_yu_big" -> Brand.TIANYU
            else -> throw ConnectException("unknown printer brand $brandName")
        }
        // The latch turns the factory's callback into a blocking wait, so connect() returns or
        // throws only after the callback fires or 10 seconds pass.
        val done = CountDownLatch(1)
        var status = -1
        val p = PrinterBrandFactory.getPrinter(brand) {
            status = it
            done.countDown()
        }
        done.await(CONNECT_TIMEOUT_S, TimeUnit.SECONDS)
        // Status 0 is the only accepted result; if no callback arrived in time, status stays -1
        // and the connect fails with that value in the message.
        if (p == null || status != 0) throw ConnectException("$brandName printer not ready ($status)")
        printer = p
    }

    /** A print call on the brand printer failed: the link counts as lost. */
    fun reportError() {
        PrinterService.connectFailed()
    }

    override fun disconnect() {
        printer?.disConnect()
        printer = null
    }

    /**
     * Always throws, so any raw-byte print path fails on this link.
     */
    override fun write(data: ByteArray) {
        throw IOException("$brandName printer takes print calls, not raw bytes")
    }

    private companion object {
        const val CONNECT_TIMEOUT_S = 10L
    }
}
