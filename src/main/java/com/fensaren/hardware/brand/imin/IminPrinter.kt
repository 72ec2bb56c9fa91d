/*
 * Drives a receipt printer through the iMin SDK behind the IPrinter interface. initPrinter first
 * lists the connection types the device model supports, picks an IminPrintUtils connection type
 * from that list, then gets, resets and initialises the SDK instance and reports the queried
 * status as 0 or -1. Every print call goes through the nullable printerUtil, so it does nothing
 * before initPrinter or after disConnect. A job is printStart, which turns on the SDK buffer, then
 * line, column, barcode, QR, bitmap or divider calls, then printDone, which commits and feeds.
 * Dividers are drawn into a bitmap and packed by hand into raster command bytes that are sent raw.
 */
package com.fensaren.hardware.brand.imin

import com.blankj.utilcode.util.DeviceUtils
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.os.Build
import android.text.Layout
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.Utils
import com.imin.library.IminSDKManager
import com.imin.library.SystemPropManager
import com.imin.printerlib.IminPrintUtils
import com.imin.printerlib.util.BmpUtils
import com.fensaren.hardware.IInterface.IPrinter
import com.fensaren.hardware.brand.Brand
import com.fensaren.hardware.common.BarCodeStyle
import com.fensaren.hardware.common.FontStyle
import com.fensaren.hardware.common.LineStyle
import com.fensaren.hardware.common.QRStyle
import com.fensaren.hardware.common.enums.Align
import com.fensaren.hardware.common.enums.ConnectStatus
import com.fensaren.hardware.common.enums.Divider
import com.fensaren.hardware.common.enums.PrintConnectType

class IminPrinter constructor(
    override var logEnable: Boolean = false,
    override var connectType: PrintConnectType = PrintConnectType.USB
) : IPrinter {
    /**
     * Connection names ("SPI", "Bluetooth", "USB") in preference order. initPrintType falls back
     * to the first entry, and isSupportPrint is true only when the list is non-empty.
     */
    private val connectTypeList = mutableListOf<String>()
    private var printerUtil: IminPrintUtils? = null
    /**
     * Null until initPrinter resolves a supported type; status queries pass it to the SDK.
     */
    private var printType: IminPrintUtils.PrintConnectType? = null
    private var connectStatus: ConnectStatus = ConnectStatus.DEFAULT
    /**
     * Page format saved by initLine, so barcode, QR and bitmap calls can rebuild a LineStyle
     * without losing it.
     */
    private var format = 0

    /**
     * Copies the bitmap into a row-major array with stride w, so pixel (x, y) sits at y * w + x.
     */
    private fun PrintDiskImagefile(bitmap: Bitmap): ByteArray {
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        return PrintDiskImagefile(pixels, w, h)
    }

    // Packs the pixels into an ESC/POS raster bit image command (GS v 0), one bit per pixel
    private fun PrintDiskImagefile(
        pixels: IntArray,
        iWidth: Int,
        iHeight: Int
    ): ByteArray {
        // Bytes per row, rounded up. Example: width 13 gives 2 bytes, 8 pixels in the first and 5
        // in the second, and a 13 x 4 image needs 2 * 4 + 8 = 16 bytes.
        val Width = iWidth / 8 + (if (iWidth % 8 > 0) 1 else 0)
        val disbuf = ByteArray(Width * iHeight + 8)
        disbuf[0] = 0x1d.toByte()
        disbuf[1] = 0x76.toByte()
        disbuf[2] = 0x30.toByte()
        disbuf[3] = 0x0
        // Width in bytes and height in dots follow as low byte then high byte. A height of 300
        // gives 44 and 1.
        disbuf[4] = (Width % 0x100).toByte()
        disbuf[5] = (Width / 0x100).toByte()
        disbuf[6] = (iHeight % 0x100).toByte()
        disbuf[7] = (iHeight / 0x100).toByte()
        var adr = 8
        var tmp: Int
        var addr: Int
        var `val`: Int
        for (m in 0 until iHeight) {
            addr = 0
            // Fills every byte of the row except the last with 8 pixels. The leftmost pixel goes
            // to bit 7, and a pixel for which getPixelBlackWhiteValue returns 1 sets its bit.
            for (j in 0 until Width - 1) {
                `val` = 0
                tmp = BmpUtils.getPixelBlackWhiteValue(pixels[addr + m * iWidth])
                if (tmp == 1) {
                    `val` += 128
                }
                tmp = BmpUtils.getPixelBlackWhiteValue(pixels[addr + m * iWidth + 1])
                if (tmp == 1) {
                    `val` += 64
                }
                tmp = BmpUtils.getPixelBlackWhiteValue(pixels[addr + m * iWidth + 2])
                if (tmp == 1) {
                    `val` += 32
                }
                tmp = BmpUtils.getPixelBlackWhiteValue(pixels[addr + m * iWidth + 3])
                if (tmp == 1) {
                    `val` += 16
                }
                tmp = BmpUtils.getPixelBlackWhiteValue(pixels[addr + m * iWidth + 4])
                if (tmp == 1) {
                    `val` += 8
                }
                tmp = BmpUtils.getPixelBlackWhiteValue(pixels[addr + m * iWidth + 5])
                if (tmp == 1) {
                    `val` += 4
                }
                tmp = BmpUtils.getPixelBlackWhiteValue(pixels[addr + m * iWidth + 6])
                if (tmp == 1) {
                    `val` += 2
                }
                tmp = BmpUtils.getPixelBlackWhiteValue(pixels[addr + m * iWidth + 7])
                if (tmp == 1) {
                    `val` += 1
                }
                disbuf[adr] = `val`.toByte()
                addr += 8
                adr += 1
            }
            `val` = 0
            // The last byte of a row holds the remaining pixels, or a full 8 when the width divides evenly
            val lastBits = if (iWidth % 8 == 0) 8 else iWidth % 8
            for (k in 0 until lastBits) {
                tmp =
                    BmpUtils.getPixelBlackWhiteValue(pixels[addr + m * iWidth + k])
                if (tmp == 1) {
                    // Remaining pixels also start at bit 7, so the unused low bits stay 0. Three
                    // leftover dark pixels give 128 + 64 + 32 = 224.
                    `val` += 1 shl (7 - k)
                }
            }

            disbuf[adr] = `val`.toByte()
            adr++
        }
        return disbuf
    }

    /**
     * Builds the divider as a 640 x 4 bitmap with a 1-pixel dashed stroke along y = 2, dashes 10
     * on and 5 off. Packed, this is 80 bytes per row, 4 rows and 8 header bytes, 328 in all.
     */
    private fun getLineByte(): ByteArray {
        val bitmap: Bitmap = Bitmap.createBitmap(640, 4, Bitmap.Config.ARGB_4444)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            style = Paint.Style.STROKE; //空心
            this.strokeWidth = 1.toFloat()
            pathEffect =
                DashPathEffect(floatArrayOf(10.toFloat(), 5.toFloat()), 0.toFloat());
        }
        val linePath = Path();
        linePath.reset();
        linePath.moveTo(0.toFloat(), 2.toFloat());
        linePath.lineTo(640.toFloat(), 2.toFloat());
        canvas.drawPath(linePath, paint)
        return PrintDiskImagefile(bitmap)
    }

    /**
     * Fills connectTypeList from the iMin model name. Build.MODEL is consulted only when that name
     * matched nothing, and a device neither recognises leaves the list empty.
     */
    private fun initConnectTypeList() {
        connectTypeList.clear()
        when (SystemPropManager.getModel()) {
            "M2-202", "M2-203", "M2-Pro" -> {
                connectTypeList.add("SPI")
                connectTypeList.add("Bluetooth")
            }
            "M2-Max",
            "S1-701", "S1-702",
            "TF1-11",
            "Swift 1",
            "D1", "D1p-601", "D1p-602", "D1p-603", "D1p-604",
            "D1w-701", "D1w-702", "D1w-703", "D1w-704",
            "D1-Pro",
            "D3-510",
            "D4-501", "D4-502", "D4-503", "D4-504", "D4-505",
            "I22T01" -> {
                connectTypeList.add("USB")
                connectTypeList.add("Bluetooth")
            }
            else -> {}
        }
        if (connectTypeList.isEmpty()) {
            when (Build.MODEL) {
                "V3", "W27_Pro", "I23D01" -> {
                    connectTypeList.add("USB")
                    connectTypeList.add("Bluetooth")
                }
            }
        }
    }

    override fun getConnectedStatus(): ConnectStatus = connectStatus

    override fun brand(): Brand = Brand.IMIN
    override fun cutPaper() {
        printerUtil?.fullCut()
    }

    /**
     * Joins the SDK model and the Android ID. If printerUtil is null, the Kotlin template inserts
     * the text "null" in place of the model.
     */
    override fun deviceSn(): String {
        return "${printerUtil?.model}${DeviceUtils.getAndroidID()}"
    }

    /**
     * Clearing printerUtil makes later print calls no-ops, and initPrinter must run again before
     * printing.
     */
    override fun disConnect() {
        printerUtil?.release()
        printerUtil = null
        connectStatus = ConnectStatus.CLOSED
    }

    /**
     * Uses the requested type when the device lists it, otherwise the device's first listed type.
     * Example: USB requested on "M2-Pro", whose list is SPI then Bluetooth, resolves to SPI.
     * connectTypeList[0] needs a non-empty list, which initPrinter checks first.
     */
    private fun initPrintType() {
        printType = when (connectType) {
            PrintConnectType.USB -> {
                if (connectTypeList.contains("USB")) IminPrintUtils.PrintConnectType.USB
                else castToPrinterType(connectTypeList[0])
            }
            PrintConnectType.BLUETOOTH -> {
                if (connectTypeList.contains("Bluetooth")) IminPrintUtils.PrintConnectType.BLUETOOTH
                else castToPrinterType(connectTypeList[0])
            }
            PrintConnectType.SPI -> {
                if (connectTypeList.contains("SPI")) IminPrintUtils.PrintConnectType.SPI
                else castToPrinterType(connectTypeList[0])
            }
        }
    }

    private fun castToPrinterType(str: String): IminPrintUtils.PrintConnectType? {
        return when (str) {
            "Bluetooth" -> IminPrintUtils.PrintConnectType.BLUETOOTH
            "SPI" -> IminPrintUtils.PrintConnectType.SPI
            "USB" -> IminPrintUtils.PrintConnectType.USB
            else -> null
        }
    }

    /**
     * Calls conn with 0 when connected and -1 otherwise. For SPI the SDK reports through a
     * callback, so conn runs inside it. Other types return the status directly; if that is null,
     * connectStatus keeps its previous value before conn is called.
     */
    private fun queryPrinterStatus(conn: (Int) -> Unit) {
        if (printType == IminPrintUtils.PrintConnectType.SPI) {
            printerUtil?.getPrinterStatus(printType) {
                connectStatus = transConnectStatus(it)
                if (isConnected()) {
                    conn.invoke(0)
                } else {
                    conn.invoke(-1)
                }
            }
        } else {
            printerUtil?.getPrinterStatus(printType)?.let {
                connectStatus = transConnectStatus(it)
            }
            if (isConnected()) {
                conn.invoke(0)
            } else {
                conn.invoke(-1)
            }
        }
    }

    /**
     * Typeface codes passed to the SDK are 3 for bold with italics, 1 for bold, 2 for italics and
     * 0 for neither. Underline and strike-through go straight onto the SDK's text paint.
     */
    private fun setTextStyle(style: FontStyle) {
        printerUtil?.apply {
            textSize = style.textSize
            textLineSpacing = style.textSpace
            var typeFace = 0
            when {
                style.bold && style.italics -> {
                    typeFace = 3
                }
                style.bold -> {
                    typeFace = 1
                }
                style.italics -> {
                    typeFace = 2
                }
            }
            setTextStyle(typeFace)
            textPaint?.isUnderlineText = style.underLine
            textPaint?.isStrikeThruText = style.strikeThrough
        }
    }

    /**
     * Sets alignment for following text and stores the page format in the format field, as well as
     * applying it to the SDK.
     */
    override fun initLine(style: LineStyle) {
        printerUtil?.apply {
            textAlignment = when (style.align) {
                Align.LEFT -> Layout.Alignment.ALIGN_NORMAL
                Align.CENTER -> Layout.Alignment.ALIGN_CENTER
                else -> Layout.Alignment.ALIGN_OPPOSITE
            }
        }
        format = style.format
        printerUtil?.setPageFormat(style.format)
    }

    /**
     * Order matters: the device list must exist before isSupportPrint and initPrintType can read
     * it. resetDevice and initPrinter run before the status query. An unsupported device or
     * unresolved type reports -1 without creating the SDK instance.
     */
    override fun initPrinter(connectStatus: (Int) -> Unit) {
        initConnectTypeList()
        if (!isSupportPrint()) {
            connectStatus(-1)
            return
        }
        initPrintType()
        if (printType == null) {
            connectStatus(-1)
            return
        }
        printerUtil = IminPrintUtils.getInstance(Utils.getApp())
        printerUtil?.resetDevice()
        printerUtil?.initPrinter(printType)
        queryPrinterStatus(connectStatus)
    }

    override fun isConnected(): Boolean {
        return getConnectedStatus() == ConnectStatus.CONNECTED
    }

    override fun isSupportPrint(): Boolean {
        return connectTypeList.isNotEmpty()
    }

    override fun log() {
        if (logEnable) {

        }
    }

    override fun openCash(callback: (code: Int, msg: String) -> Unit) {
        // The callback gets 0 and "success" once opencashBox returns.
        IminSDKManager.opencashBox()
        callback(0, "success")
    }

    override fun printBarCode(
        str: String,
        style: BarCodeStyle
    ) {
        // The line is aligned to the centre before the barcode settings. The barcode's own
        // position comes from the align value below: LEFT gives 0, CENTER 1, anything else 2.
        initLine(LineStyle(align = Align.CENTER, format = format))
        // Values out of range fall back to defaults. A width of 8 becomes 3, and a height of 0
        // becomes 100.
        printerUtil?.setBarCodeWidth(if (style.width in 2..6) style.width else 3)
        printerUtil?.setBarCodeHeight(if (style.height in 1..255) style.height else 100)
        printerUtil?.setBarCodeContentPrintPos(2)

        printerUtil?.setLeftMargin(style.xOffset)
        var align = 2
        when (style.align) {
            Align.LEFT -> align = 0
            Align.CENTER -> align = 1
            else -> {}
        }
        printerUtil?.printBarCode(73, "{B${str}", align);
    }

    override fun printBitmap(bitmap: Bitmap, style: QRStyle) {
        // Alignment is passed twice: to the line setup and as the 0/1/2 code that
        // printSingleBitmap takes.
        initLine(LineStyle(align = style.align, format = format))
        var align = 2
        when (style.align) {
            Align.LEFT -> align = 0
            Align.CENTER -> align = 1
            else -> {}
        }
        printerUtil?.printSingleBitmap(bitmap, align)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun printColTexts(
        strs: Array<String>,
        rowWeight: IntArray,
        style: Array<FontStyle>
    ) {
        // Each column takes its weight from rowWeight and its alignment and text size from its
        // style. Without one weight per string, two strings get widths 6:4 and any other count 5:2:3.
        val width = if (rowWeight.size == strs.size) rowWeight else if (strs.size == 2) intArrayOf(6, 4) else intArrayOf(5, 2, 3)
        // Align and text-size arrays have one entry per style, so style should line up with strs.
        // Strings are trimmed before printing.
        val align = style.map { when (it.align) { Align.LEFT -> 0; Align.CENTER -> 1; else -> 2 } }.toIntArray()
        val colsMaxCount = style.map { it.textSize }.toIntArray()
        printerUtil?.printColumnsText(
            strs.map { it.trim() }.toTypedArray(),
            width,
            align,
            colsMaxCount
        )
    }

    /**
     * Output is the same whatever divider and size are: a 10-unit feed, the raw dashed-line raster
     * from getLineByte, then another 10-unit feed.
     */
    override fun printDivider(divider: Divider, size: Int) {
        printerUtil?.printAndFeedPaper(10)
        printerUtil?.sendRAWData(getLineByte())
        printerUtil?.printAndFeedPaper(10)
    }

    /**
     * Commits what printStart buffered, then feeds 20 units so the end of the receipt clears the
     * printer.
     */
    override fun printDone() {
        printerUtil?.commitPrinterBuffer {

        }
        printerUtil?.printAndFeedPaper(20)
    }

    override fun printLine(str: String, style: FontStyle) {
        printerUtil?.apply {
            textAlignment = when (style.align) {
                Align.LEFT -> Layout.Alignment.ALIGN_NORMAL
                Align.CENTER -> Layout.Alignment.ALIGN_CENTER
                else -> Layout.Alignment.ALIGN_OPPOSITE
            }
        }
        // Any text containing five dashes in a row prints as the raster divider instead of as
        // text.
        if (str.contains("-----")) {
            printDivider()
        } else {
            // A newline is appended so each call ends its own line.
            printerUtil?.printText("$str\n")
        }
    }

    override fun printQR(str: String, style: QRStyle) {
        initLine(LineStyle(align = style.align, format = format))
        // A QR size outside 1..16 falls back to 2.
        printerUtil?.setQrCodeSize(if (style.width in 1..16) style.width else 2)
        printerUtil?.setQrCodeErrorCorrectionLev(51)
        printerUtil?.setLeftMargin(style.xOffset)
        var align = 2
        when (style.align) {
            Align.LEFT -> align = 0
            Align.CENTER -> align = 1
            else -> {}
        }
        printerUtil?.printQrCode(str, align)
    }

    override fun printStart() {
        // Must be called before the print calls of a job. Output is held in the SDK buffer until
        // printDone commits it.
        printerUtil?.enterPrinterBuffer(true)
    }

    override fun isCashOpened(): Boolean = false

    /**
     * Maps SDK status codes: 0 means connected, 1 and -1 mean closed, and any other value means
     * failed.
     */
    private fun transConnectStatus(memInt: Int): ConnectStatus {
        return when (memInt) {
            1, -1 -> ConnectStatus.CLOSED
            0 -> ConnectStatus.CONNECTED
            else -> ConnectStatus.FAILED
        }
    }
}
