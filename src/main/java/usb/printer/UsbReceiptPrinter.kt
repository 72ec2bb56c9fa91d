/*
 * Formats receipt text into 48-column lines and sends it, with styling, through PrinterSender over
 * a UsbPrinter connection. connect must run first: it binds the sender to the connection,
 * registers the attach callback and queues the attach. printFooter then feeds paper, cuts it and
 * queues the release. Print calls run on the caller's thread. Attach, release and the status
 * callback share the single executor, so they run in the order they were submitted.
 */
package usb.printer

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import app.printer2.PaperLineFormatter
import app.printer2.PrintCallback
import app.printer3.PrinterSender
import app.printer3.UsbPrinter
import app.usb.PrintCallback as ConnectionCallback
import java.util.concurrent.Executors

/**
 * Receipt printer that uses UsbPrinter + PrinterSender to output receipts.
 *
 * Connection setup and release run on a single background executor.
 */
class UsbReceiptPrinter {

    private val printerConnection = UsbPrinter()
    private val printerCommands = PrinterSender()
    private val printExecutor = Executors.newSingleThreadExecutor()
    private val textFormatter = PaperLineFormatter(48)

    // ── separator ────────────────────────────────────────────────────────────

    fun printSeparator() {
        printLine("------------------------------------------------")
    }

    // ── simple lines ─────────────────────────────────────────────────────────

    fun printLine(
        text: String,
        size: Int = 0,
        bold: Int  = 0,
        underline: Int = 0,
        invert: Int = 0,
        centered: Boolean = false
    ) {
        // Justification is sent before every line, so passing centered = false sets it back to 0
        // after an earlier centred line.
        printerCommands.setJustification(if (centered) 1 else 0)
        // A space and CRLF end every line, so callers pass text without line endings.
        printerCommands.printTextStyled("$text \r\n", 0, size, bold, underline, 0, invert)
    }

    fun printPair(leftText: String, rightText: String) {
        printLine(textFormatter.formatLine(leftText, rightText))
    }

    /**
     * Prints three columns: the left and middle ones padded to 22 and 11
     * characters, the right one aligned to the end of a 15-character column.
     */
    fun printTriple(leftText: String, midText: String, rightText: String) {
        val leadingPadding = textFormatter.padding(22, textFormatter.displayWidth(leftText))
        val midPadding = textFormatter.padding(11, textFormatter.displayWidth(midText))
        val trailingPadding = textFormatter.padding(15, textFormatter.displayWidth(rightText))
        // Unlike the other two pads, trailingPadding goes before its text, which pushes rightText
        // to the end of its column.
        val formatted = leftText+ leadingPadding +  midText + midPadding +  trailingPadding +   rightText


        printLine(formatted)
    }



    /**
     * Like printTriple, but the middle and right text share one 26-character column after the
     * 22-character left one, and the line is sent with invert = 8.
     */
    fun printTripleCompact(leftText: String, midText: String, rightText: String) {
        val leadingPadding = textFormatter.padding(22, textFormatter.displayWidth(leftText))
        val midPadding = textFormatter.padding(26, textFormatter.displayWidth(midText + rightText))
        val formatted = leftText+ leadingPadding +  midText + midPadding +  rightText


        printLine(formatted, invert = 8)
    }

    fun scheduleConnectionReset() {
        // This only queues a release of the USB connection and feeds no paper.
        printExecutor.submit { resetConnection() }
    }

    fun printFooter() {
        // Three newlines advance the paper before partialCut. The release is queued last, so it
        // runs after any attach already waiting on the executor.
        repeat(3) { printerCommands.sendNewline() }
        printerCommands.partialCut()
        scheduleConnectionReset()
    }


    fun connect(
        context: Context,
        usbManager: UsbManager,
        usbDevice: UsbDevice,
        statusCallback:  PrintCallback)
    {
        // The sender must be bound to this connection before any print call. connect is the only
        // place here that does this.
        printerCommands.setConnection(printerConnection)
        printerConnection.setCallback(object :  ConnectionCallback
        {
            override fun onAttached() {
                // onPrint is delivered on the printer thread, not on the thread that called
                // connect.
                printExecutor.submit{
                    statusCallback.onPrint()
                }
            }

            // Detach and release events are ignored, so statusCallback hears only about
            // attachment.
            override fun onDetached() {};
            override fun onReleased() {};
        })

        connectAsync(context, usbManager, usbDevice)
    }

    fun feedPaper() = printerCommands.sendNewline()

    fun connectAsync(
        context: Context,
        usbManager: UsbManager,
        usbDevice: UsbDevice) {
        // The attach is queued rather than run directly, so it does not block the caller and stays
        // in order with later releases.
        printExecutor.submit { openConnection(usbManager, usbDevice, context) }
    }

    private fun resetConnection() = printerConnection.release()

    /**
     * This re-initialises the printer and sets line spacing to 0. It does not release the USB
     * connection; only scheduleConnectionReset queues that.
     */
    fun disconnect() {
        printerCommands.initPrinter()
        printerCommands.setLineSpacing(0)
    }

    private fun openConnection(usbManager: UsbManager, usbDevice: UsbDevice, context: Context) {
        printerConnection.attach(usbManager, usbDevice, context)
    }
}
