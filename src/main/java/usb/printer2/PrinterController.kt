/*
 * Adapts UsbReceiptPrinter to the ReceiptPrinter interface by forwarding each layout call to a
 * matching printer method. printReceipt is the step that reaches hardware. It asks the USB device
 * manager for the first attached device and requests permission for it. Once permission is
 * granted, it connects the printer with the caller's status callback.
 */
package usb.printer2

import android.content.Context
import app.permission.PermissionCallback
import app.printer2.PrintCallback
import app.printer2.ReceiptPrinter
import com.fensaren.hardware_sdk_middleware.usb_device.UsbDeviceManager
import usb.printer.UsbReceiptPrinter

class PrinterController(val context: Context): ReceiptPrinter {
    val printer = UsbReceiptPrinter()

    override fun feedPaper() {
        printer.printSeparator()
    }
    override fun startPrint() {
        printer.disconnect()
    }

    override fun printTitle(text: String) {
        printer.printLine(text)
        
    }

    override fun printText(text: String) {
        printer.printLine(text, 0, 1, 1, 0, true)
    }
    override fun newLine(lineCount: Int) {
        // Feeds lineCount + 1 lines (0..lineCount inclusive); nothing for a negative count
        for (n in 0..lineCount) {
            printer.feedPaper()
        }
    }

    override fun printReceipt(statusCallback: PrintCallback) {

        val manager = UsbDeviceManager(context)

        val usbManager = manager.usbManager
        // With no device list, or an empty one, nothing happens and statusCallback is never
        // invoked.
        manager.getDeviceList()?.firstOrNull()?.let { device ->
            manager.requestPermission(device, object : PermissionCallback {
                override fun onGranted() {
                    // A null usbManager also skips the connect, even after permission is granted.
                    usbManager?.let {
                        printer.connect(context, it, device, statusCallback)
                    }
                }

                // On denial nothing is printed and statusCallback is not called.
                override fun onDenied() {

                }
            })
        }

    }


    override fun printLabeledThreeColumns(leftText: String, midText: String, rightText: String) {
        printer.printTriple(leftText, midText, rightText)
    }
    override fun printThreeColumns(leftText: String, midText: String, rightText: String) {
        printer.printTripleCompact(leftText, midText, rightText)
    }
    override fun printTwoColumns(leftText: String, rightText: String) {
        printer.printPair(leftText, rightText)
    }

    override fun cutPaper() {
        printer.printFooter()
    }

}
