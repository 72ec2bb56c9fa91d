// Stand-in for the iMin printer SDK (vendor jar, not served): only the members the app calls, written from
// the caller (com/fensaren/hardware/brand/imin/IminPrinter.kt). It is the device's built-in printer: it
// keeps the text, columns, codes, images and raw ESC/POS bytes it is asked to print in `printed`/`raw`.
package com.imin.printerlib

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.text.Layout
import android.text.TextPaint
import java.io.ByteArrayOutputStream

class IminPrintUtils private constructor(private val context: Context) {

    enum class PrintConnectType { USB, BLUETOOTH, SPI }

    fun interface PrinterStatusCallback {
        fun onStatus(status: Int)
    }

    fun interface CommitCallback {
        fun onCommitted()
    }

    /** Lines, columns and codes printed, in order. */
    val printed: MutableList<String> = mutableListOf()
    /** Raw ESC/POS bytes sent with sendRAWData. */
    val raw = ByteArrayOutputStream()
    private var connectType: PrintConnectType? = null
    private var buffering = false
    private val buffer: MutableList<String> = mutableListOf()

    var textSize: Int = 24
    var textLineSpacing: Int = 0
    var textPaint: TextPaint? = TextPaint()
    var textAlignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL
    val model: String get() = Build.MODEL
    private var textStyle = 0
    private var leftMargin = 0
    private var pageFormat = 0
    private var barCodeWidth = 3
    private var barCodeHeight = 100
    private var barCodeContentPos = 0
    private var qrSize = 2
    private var qrLevel = 48

    fun resetDevice() {
        buffer.clear()
        buffering = false
    }

    fun initPrinter(type: PrintConnectType?) {
        connectType = type
    }

    /** 0 when a connection type was initialised, -1 before. */
    fun getPrinterStatus(type: PrintConnectType?): Int = if (type != null && type == connectType) 0 else -1

    fun getPrinterStatus(type: PrintConnectType?, callback: PrinterStatusCallback) {
        callback.onStatus(getPrinterStatus(type))
    }

    fun release() {
        connectType = null
    }

    fun fullCut() = out("[CUT]")
    fun setPageFormat(format: Int) { pageFormat = format }
    fun setTextStyle(style: Int) { textStyle = style }
    fun setLeftMargin(margin: Int) { leftMargin = margin }
    fun printText(text: String) = out(text.removeSuffix("\n"))

    fun printColumnsText(texts: Array<String>, widths: IntArray, aligns: IntArray, sizes: IntArray) =
        out(texts.joinToString("\t"))

    fun setBarCodeWidth(width: Int) { barCodeWidth = width }
    fun setBarCodeHeight(height: Int) { barCodeHeight = height }
    fun setBarCodeContentPrintPos(pos: Int) { barCodeContentPos = pos }
    fun printBarCode(type: Int, content: String, align: Int) = out("[BARCODE]$content")
    fun setQrCodeSize(size: Int) { qrSize = size }
    fun setQrCodeErrorCorrectionLev(level: Int) { qrLevel = level }
    fun printQrCode(content: String, align: Int) = out("[QR]$content")
    fun printSingleBitmap(bitmap: Bitmap, align: Int) = out("[BITMAP]${bitmap.width}x${bitmap.height}")
    fun printAndFeedPaper(dots: Int) = out("")
    fun sendRAWData(data: ByteArray) { raw.write(data) }

    fun enterPrinterBuffer(clean: Boolean) {
        if (clean) buffer.clear()
        buffering = true
    }

    fun commitPrinterBuffer(callback: CommitCallback) {
        buffering = false
        printed.addAll(buffer)
        buffer.clear()
        callback.onCommitted()
    }

    private fun out(line: String) {
        if (buffering) buffer.add(line) else printed.add(line)
    }

    companion object {
        @Volatile
        private var instance: IminPrintUtils? = null

        @JvmStatic
        fun getInstance(context: Context): IminPrintUtils =
            instance ?: synchronized(this) { instance ?: IminPrintUtils(context.applicationContext ?: context).also { instance = it } }
    }
}
