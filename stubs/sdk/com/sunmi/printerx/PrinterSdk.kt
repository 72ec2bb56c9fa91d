// Stand-in for the Sunmi PrinterX SDK (com.sunmi:printerx, not served): only the members the app calls,
// written from its callers (SunmiInterPrinter, HardwareActivityKt). The built-in printer it reports keeps
// every line, code, image and command it is asked to print in `printed`, so a run can read them back.
package com.sunmi.printerx

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import com.sunmi.printerx.api.PrintResult
import com.sunmi.printerx.enums.Command
import com.sunmi.printerx.enums.DividingLine
import com.sunmi.printerx.enums.PrinterInfo
import com.sunmi.printerx.enums.Status
import com.sunmi.printerx.style.BarcodeStyle
import com.sunmi.printerx.style.BaseStyle
import com.sunmi.printerx.style.BitmapStyle
import com.sunmi.printerx.style.QrStyle
import com.sunmi.printerx.style.TextStyle

class SdkException(message: String) : Exception(message)

class PrinterSdk private constructor() {

    interface PrinterListen {
        fun onDefPrinter(printer: Printer?)
        fun onPrinters(list: MutableList<Printer>?)
    }

    private var printer: Printer? = null

    /** Reports the device's built-in printer (one per process) to the listener. */
    fun getPrinter(context: Context, listen: PrinterListen) {
        val p = printer ?: Printer().also { printer = it }
        listen.onDefPrinter(p)
        listen.onPrinters(mutableListOf(p))
    }

    fun destroy() {
        printer = null
    }

    fun log(enable: Boolean, tag: String) {
        logTag = if (enable) tag else null
    }

    private var logTag: String? = null

    /** The built-in printer; what it was asked to print is kept in [printed], in order. */
    class Printer {
        val printed: MutableList<String> = mutableListOf()
        val bitmaps: MutableList<Bitmap> = mutableListOf()
        var lcdText: String? = null
            private set
        private var drawerOpen = false
        private val line = LineApi()
        private val lcd = LcdApi()
        private val query = QueryApi()
        private val drawer = CashDrawerApi()

        fun lineApi(): LineApi = line
        fun lcdApi(): LcdApi = lcd
        fun queryApi(): QueryApi = query
        fun cashDrawerApi(): CashDrawerApi = drawer

        inner class LineApi {
            fun initLine(style: BaseStyle) {}
            fun printText(text: String, style: TextStyle) { printed.add(text) }
            fun printTexts(texts: Array<String>, weights: IntArray, styles: Array<TextStyle>) {
                printed.add(texts.joinToString("\t"))
            }
            fun printQrCode(text: String, style: QrStyle) { printed.add("[QR]$text") }
            fun printBarCode(text: String, style: BarcodeStyle) { printed.add("[BARCODE]$text") }
            fun printBitmap(bitmap: Bitmap, style: BitmapStyle) {
                bitmaps.add(bitmap)
                printed.add("[BITMAP]${bitmap.width}x${bitmap.height}")
            }
            fun printDividingLine(line: DividingLine, height: Int) {
                printed.add(if (line == DividingLine.EMPTY) "" else "-".repeat(32))
            }
            fun autoOut() { printed.add("[OUT]") }
        }

        inner class LcdApi {
            fun config(command: Command) {}
            fun showText(text: String, size: Int, fill: Boolean) { lcdText = text }
        }

        inner class QueryApi {
            /**
             * Always READY in this stub, unlike the Sunmi SDK, which reports the printer's real
             * state, such as offline.
             */
            val status: Status get() = Status.READY
            /**
             * NAME and VERSION give an empty string here, unlike the Sunmi SDK, which returns the
             * printer's name and version.
             */
            fun getInfo(info: PrinterInfo): String = if (info == PrinterInfo.ID) Build.SERIAL else ""
        }

        inner class CashDrawerApi {
            /**
             * Stays true once open() has run, unlike a real drawer, whose state follows whether it
             * is actually open.
             */
            val isOpen: Boolean get() = drawerOpen
            fun open(result: PrintResult?) {
                drawerOpen = true
                result?.onResult(0, null)
            }
        }
    }

    companion object {
        private val sdk = PrinterSdk()
        @JvmStatic
        fun getInstance(): PrinterSdk = sdk
    }
}
