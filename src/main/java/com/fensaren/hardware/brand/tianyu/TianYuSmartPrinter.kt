/*
 * Adapts the IPrinter interface to the TianYu smart POS API. initPrinter fetches the
 * ITYSmartPosApi instance and starts the printer. The text, divider, bitmap and code calls then
 * append elements, and printDone adds three blank lines and calls startPrintElement to print them.
 * The API object is cast to PrinterDevice or PosTerminal at each call, so a failed cast makes that
 * call do nothing. State is shared through smartPosApi and isPrinterInit, and the device calls
 * have no effect until initPrinter has run.
 */
package com.fensaren.hardware.brand.tianyu

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle

import com.blankj.utilcode.util.Utils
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
import com.cylalix.smartpos.tysmartposapi.ITYSmartPosApi
import com.cylalix.smartpos.tysmartposapi.modules.pos.PosTerminal
import com.cylalix.smartpos.tysmartposapi.modules.printer.PrintElement
import com.cylalix.smartpos.tysmartposapi.modules.printer.PrinterDevice

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Locale

class TianYuSmartPrinter(
    override var logEnable: Boolean = false,
    override var connectType: PrintConnectType = PrintConnectType.USB
) : IPrinter {

    /**
     * Null until initPrinter runs; every device call goes through a safe cast of this object, so
     * before then those calls do nothing.
     */
    private var smartPosApi: ITYSmartPosApi? = null
    /**
     * Set by the initPrinter callback and cleared by disConnect; isConnected treats true as
     * connected even when printerStatus is not 0.
     */
    private var isPrinterInit = false

    override fun brand(): Brand {
        return Brand.TIANYU_SMART
    }

    override fun log() {

    }

    override fun isSupportPrint(): Boolean {
        // Compares the lowercased manufacturer, so any casing of the name matches.
        return "tianyu" == Build.MANUFACTURER.lowercase(Locale.getDefault())
    }

    override fun isCashOpened(): Boolean {
        return false
    }

    override fun initPrinter(connectStatus: (res: Int) -> Unit) {
        smartPosApi = ITYSmartPosApi.get(Utils.getApp())
        // The callback reports 0 on success and -1 on failure, and records the result in
        // isPrinterInit.
        smartPosApi?.initPrinter { status ->
            if (status) {
                connectStatus(0)
            } else {
                connectStatus(-1)
            }
            isPrinterInit = status
        }.let {
            // A false return from initPrinter itself also reports -1 through connectStatus.
            if (it == false) {
                connectStatus(-1)
            }
        }
    }

    override fun disConnect() {
        (smartPosApi as? PrinterDevice)?.releasePrinter()
        isPrinterInit = false
    }

    override fun deviceSn(): String {
        // Returns an empty string when the API object is not a PosTerminal or initPrinter has not
        // run.
        return (smartPosApi as? PosTerminal)?.deviceSN ?: ""
    }

    override fun isConnected(): Boolean {

        return (getConnectedStatus() == ConnectStatus.CONNECTED) || isPrinterInit
    }

    override fun printStart() {

    }

    override fun printDone() {
        printLine("  ")
        printLine("  ")
        printLine("  ")
        (smartPosApi as? PrinterDevice)?.startPrintElement()
    }

    override fun getConnectedStatus(): ConnectStatus {
        // Status 0 maps to CONNECTED; any other value, a null status or an API object that is not
        // a PrinterDevice gives FAILED.
        return (smartPosApi as? PrinterDevice)?.printerStatus?.let {

            if (it == 0) {
                ConnectStatus.CONNECTED
            } else ConnectStatus.FAILED
        } ?: ConnectStatus.FAILED
    }

    override fun initLine(style: LineStyle) {
        val bundle = Bundle()
        // Uses the same align codes as fontStyleToPrintElement: LEFT is 1, CENTER is 2, and any
        // other value is 3.
        when (style.align) {
            Align.LEFT -> {
                bundle.putInt("align", 1)
            }

            Align.CENTER -> {
                bundle.putInt("align", 2)
            }

            else -> {
                bundle.putInt("align", 3)
            }
        }
        // Size and fonts are fixed here; only align and line space come from the style.
        bundle.putInt("size", 5)
        bundle.putInt("cnFont", 2)
        bundle.putInt("enFont", 1)
        (smartPosApi as? PrinterDevice)?.setPrinterParameters(bundle)
        (smartPosApi as? PrinterDevice)?.setLineSpace(style.lineSpace)
    }

    /**
     * PrinterDevice has no column call, so the row is printed as one line: each column is padded
     * on the side its align gives to its rowWeight share of the 32 characters a line holds, and
     * the line takes the first column's style.
     */
    override fun printColTexts(strs: Array<String>, rowWeight: IntArray, style: Array<FontStyle>) {
        printLine(strs.indices.joinToString("") {
            // Integer division can leave the row short: weights [1,1,1] give 10 each, so 30 of 32
            // characters. Text longer than its width is not cut, so it pushes later columns to the
            // right.
            val width = 32 * rowWeight[it] / rowWeight.sum()
            when (style[it].align) {
                Align.LEFT -> strs[it].padEnd(width)
                // For width 16 and "abc", padStart to (16+3)/2 = 9 adds six leading spaces, then
                // padEnd fills the column to 16.
                Align.CENTER -> strs[it].padStart((width + strs[it].length) / 2).padEnd(width)
                else -> strs[it].padStart(width)
            }
        }, style[0])
    }

    override fun printLine(str: String, style: FontStyle) {
        // initLine() runs with the default LineStyle declared by IPrinter, so each line resets the
        // parameters and line space before its element is appended.
        initLine()
        // Echoes the text to standard output as well.
        println(str)
        val printElement = fontStyleToPrintElement(style)
        printElement.text = str
        (smartPosApi as? PrinterDevice)?.appendPrintElement(printElement)
    }

    override fun printDivider(divider: Divider, lines: Int) {
        when (divider) {
            Divider.EMPTY -> {
                (smartPosApi as? PrinterDevice)?.feedPaper(lines)
            }

            // The lines count is not used here; one fixed dash line is appended.
            Divider.DOTTED -> {
                val printElement = PrintElement("------------------------------------------------", 2)
                (smartPosApi as? PrinterDevice)?.appendPrintElement(printElement)
            }

            else -> {
                (smartPosApi as? PrinterDevice)?.feedPaper(lines)
            }
        }

    }

    /**
     * The style is not used; the bitmap is appended as it is.
     */
    override fun printBitmap(bitmap: Bitmap, style: QRStyle) {
        (smartPosApi as? PrinterDevice)?.appendBitmap(bitmap)
    }

    override fun cutPaper() {

    }

    @SuppressLint("WrongConstant")
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    override fun openCash(callback: (res: Int, msg: String) -> Unit) {
        // The cash drawer is reached through reflection on the "customer" system service. When
        // that service is null, callback gets -1.
        Utils.getApp().getSystemService("customer")?.apply {
            val openCashDrawerMethod: Method =
                javaClass.getDeclaredMethod("openCashDrawer")
            // getDeclaredMethod finds only methods declared on the service's own class. If none is
            // found, NoSuchMethodException propagates and callback is not called.
            openCashDrawerMethod.invoke(this)
            callback(0, "success")
        } ?: callback(-1, "cash drawer service not available")
    }

    /**
     * The style is not used for barcodes or QR codes; only the type code passed to appendBarcode
     * differs.
     */
    override fun printBarCode(str: String, style: BarCodeStyle) {
        (smartPosApi as? PrinterDevice)?.appendBarcode(1, str)
    }

    override fun printQR(str: String, style: QRStyle) {
        (smartPosApi as? PrinterDevice)?.appendBarcode(11, str)
    }

    //字体样式转换为PrintElement
    private fun fontStyleToPrintElement(fontStyle: FontStyle): PrintElement {
        // The caller sets the text; this fills only the alignment and font flags.
        val printElement = PrintElement()
        printElement.align = when (fontStyle.align) {
            Align.LEFT -> 1
            Align.CENTER -> 2
            else -> 3
        }
        printElement.bold = fontStyle.bold
        printElement.italic = fontStyle.italics
        printElement.strikeout = fontStyle.strikeThrough
        printElement.underline = fontStyle.underLine
        printElement.textSize = fontStyle.textSize
        return printElement
    }

}
