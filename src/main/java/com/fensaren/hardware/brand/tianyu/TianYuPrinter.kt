/*
 * Collects receipt content as Android views in one PrinterLayout that is built up over many calls,
 * then hands the whole layout to the Printer singleton in printDone. printStart and initLine
 * create the layout lazily. The text, column, divider, QR, barcode and bitmap methods each append
 * to it. printDone sends it and clears the field, so the next call starts a new job. Connection
 * setup goes through initPrinter, and the cash drawer is opened by reflection on a system service.
 */
package com.fensaren.hardware.brand.tianyu

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.fensaren.hardware.IInterface.IPrinter
import com.fensaren.hardware.IInterface.TianYuConnectListener
import com.fensaren.hardware.brand.Brand
import com.fensaren.hardware.common.BarCodeStyle
import com.fensaren.hardware.common.FontStyle
import com.fensaren.hardware.common.LineStyle
import com.fensaren.hardware.common.QRStyle
import com.fensaren.hardware.common.enums.Align
import com.fensaren.hardware.common.enums.ConnectStatus
import com.fensaren.hardware.common.enums.Divider
import com.fensaren.hardware.common.enums.PrintConnectType
import com.pos.printerlib.printview.BitmapPrintLine
import com.pos.printerlib.printview.PrinterLayout
import com.pos.printerlib.printview.TextPrintLine
import com.pos.printerlib.utils.QRCodeUtil

/**
 * 天宇系列小票打印机封装
 */
class TianYuPrinter(
    override var logEnable: Boolean = false,
    override var connectType: PrintConnectType = PrintConnectType.USB
) : IPrinter {

    /**
     * Shared by all print methods for the current job; it is null between printDone and the next
     * printStart.
     */
    private var printLayout: PrinterLayout? = null

    override fun brand(): Brand {
        return Brand.TIANYU
    }

    @SuppressLint("WrongConstant")
    override fun openCash(callback: (Int, String) -> Unit) {
        // The cash drawer is reached by reflection on the "customer" system service; if that
        // service is absent, printer is null and callback gets -1.
        val printer: Any? = Utils.getApp().getSystemService("customer")
        // An empty parameter-type array selects the no-argument openCashDrawer overload; a missing
        // method or a failing invoke throws instead of reaching the callback.
        val openArgs = arrayOfNulls<Class<*>>(0)
        printer?.javaClass?.getDeclaredMethod("openCashDrawer", *openArgs)?.invoke(printer)
        if (printer != null) callback(0, "success") else callback(-1, "cash drawer service not available")
    }

    override fun handleScanResult(intent: Intent): Map<String, Any?> {
        return super.handleScanResult(intent)
    }

    override fun initPrinter(connectStatus: (Int) -> Unit) {
        // The listener is registered before init so that any status reported during init reaches
        // connectStatus; a status of -1 shows a toast and is still passed on.
        Printer.getInstance().connectListener(object : TianYuConnectListener {
            override fun onConnect(status: Int) {
                if (status == -1) {
                    ToastUtils.showShort("The system does not grant permission for this App to connect to hardware")
                }
                connectStatus(status)
            }
        })
        Printer.getInstance().init(Utils.getApp())
    }

    /**
     * Reports CONNECTED whatever the device state; isConnected is the call that actually queries
     * the Printer singleton.
     */
    override fun getConnectedStatus(): ConnectStatus = ConnectStatus.CONNECTED

    override fun cutPaper() {
        Printer.getInstance().cutPaper()
    }

    override fun isSupportScan(): Boolean = super.isSupportScan()
    override fun isCashOpened(): Boolean = false

    override fun printLine(str: String, style: FontStyle) {
        // Any string containing a run of 32 dashes, including a longer run, is printed as a dotted
        // divider instead of as text.
        if (str.contains("--------------------------------")) {
            printDivider(Divider.DOTTED, 1)
        } else {
            initLine()
            // Lines are silently dropped when no layout exists after initLine().
            if (printLayout != null) {
                val textPrintLine = fontStyleToPrintLine(style)
                textPrintLine.content = str
                val context = Utils.getApp()
                val textView = getTextPrintLine(context, textPrintLine, printLayout!!)
                printLayout!!.addView(textView)
            }
        }
    }

    /**
     * strs, rowWeight and style are indexed together, so rowWeight and style must have at least as
     * many entries as strs.
     */
    override fun printColTexts(strs: Array<String>, rowWeight: IntArray, style: Array<FontStyle>) {
        initLine()
        if (printLayout != null) {
            val context = Utils.getApp()
            val rowLayout = LinearLayout(context)
            rowLayout.orientation = LinearLayout.HORIZONTAL
            for (i in strs.indices) {
                val textPrintLine = fontStyleToPrintLine(style[i])
                textPrintLine.content = strs[i]
                val textView = getTextPrintLine(context, textPrintLine, printLayout!!)
                // Each column gets a nominal width and a weight, so the row width is split by
                // weight; for example, weights [2, 1] give the first column about two thirds of
                // the row.
                val param = LinearLayout.LayoutParams(
                    1,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                param.weight = rowWeight[i].toFloat()
                rowLayout.addView(textView, param)
            }
            printLayout!!.addView(
                rowLayout, LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    override fun deviceSn(): String {
        // A null serial from the printer becomes an empty string.
        return Printer.getInstance().serial ?: ""
    }

    override fun isSupportLcd(): Boolean = super.isSupportLcd()

    override fun isConnected(): Boolean {
        return Printer.getInstance().isConnected
    }

    /**
     * Printing counts as supported only while the printer reports a connection.
     */
    override fun isSupportPrint(): Boolean = isConnected()

    override fun disConnect() {
    }

    override fun log() {
    }

    /**
     * Align is encoded as 0 left, 1 center, 2 right, and getTextPrintLine decodes the same numbers
     * into Gravity; any other Align value falls back to right.
     */
    private fun fontStyleToPrintLine(style: FontStyle): TextPrintLine {
        val textPrintLine = TextPrintLine()
        textPrintLine.isBold = style.bold
        textPrintLine.isInvert = style.invert
        textPrintLine.isItalic = style.italics
        textPrintLine.size = style.textSize
        val position = when (style.align) {
            Align.LEFT -> 0;
            Align.CENTER -> 1;
            Align.RIGHT -> 2;
            else -> 2;
        }
        textPrintLine.position = position
        return textPrintLine
    }

    /**
     * Builds one TextView styled from the TextPrintLine and reads the layout's current lineSpace
     * and font, so a change made by initLine(style) affects only lines built after it.
     */
    private fun getTextPrintLine(
        context: Context,
        textPrintLine: TextPrintLine,
        printLayout: PrinterLayout
    ): View {
        val printLine = TextView(context)
        // lineSpace is added to the top and bottom padding, and again as extra line spacing, so
        // multi-line text is spaced the same way.
        printLine.setPadding(
            printLine.paddingLeft,
            printLine.paddingTop + printLayout.lineSpace,
            printLine.paddingRight,
            printLine.paddingBottom + printLayout.lineSpace
        )
        when (textPrintLine.position) {
            0 -> {
                printLine.gravity = Gravity.LEFT
            }
            1 -> {
                printLine.gravity = Gravity.CENTER
            }
            2 -> {
                printLine.gravity = Gravity.RIGHT
            }
        }
        // Inverted text is drawn white on a black background; other text is black on a transparent
        // background.
        if (textPrintLine.isInvert) {
            printLine.setTextColor(Color.WHITE)
            printLine.setBackgroundColor(Color.BLACK)
        } else {
            printLine.setTextColor(Color.BLACK)
            printLine.setBackgroundColor(Color.TRANSPARENT)
        }
        // The size is taken as raw pixels, so a textSize of 24 draws 24 px glyphs whatever the
        // screen density.
        printLine.setTextSize(TypedValue.COMPLEX_UNIT_PX, textPrintLine.size.toFloat())
        printLine.setLineSpacing(printLayout.lineSpace.toFloat(), 1.0f)
        printLine.paint.isAntiAlias = false
        // This replaces all paint flags with kerning alone.
        printLine.paintFlags = Paint.DEV_KERN_TEXT_FLAG
        if (textPrintLine.isBold && textPrintLine.isItalic) {
            printLine.setTypeface(printLayout.font, Typeface.BOLD_ITALIC)
        } else if (textPrintLine.isBold) {
            printLine.setTypeface(printLayout.font, Typeface.BOLD)
        } else if (textPrintLine.isItalic) {
            printLine.setTypeface(printLayout.font, Typeface.ITALIC)
        } else {
            printLine.setTypeface(printLayout.font, Typeface.NORMAL)
        }
        printLine.text = textPrintLine.content
        return printLine
    }

    /**
     * EMPTY prints a single space, DOTTED prints 64 dashes, and any other Divider prints empty
     * content; all of them are centered and go through the library's addText rather than a
     * TextView.
     */
    override fun printDivider(type: Divider, alignType: Int) {
        initLine()
        if (printLayout != null) {
            var dividerContent = ""
            val textPrintLine = TextPrintLine()
            textPrintLine.position = 1
            dividerContent = when (type) {
                Divider.EMPTY -> {
                    " "
                }
                Divider.DOTTED -> {
                    "----------------------------------------------------------------"
                }
                else -> {
                    ""
                }
            }
            textPrintLine.content = dividerContent
            printLayout!!.addText(textPrintLine)
        }
    }

    override fun printBitmap(bitmap: Bitmap, style: QRStyle) {
        // Uses printStart, not initLine, so adding a bitmap does not change the line spacing.
        printStart()
        if (printLayout != null) {
            val printBitmap = BitmapPrintLine(bitmap)
            val align = when (style.align) {
                Align.LEFT -> 0;
                Align.CENTER -> 1;
                Align.RIGHT -> 2;
                else -> 2;
            }
            printBitmap.position = align
            printLayout!!.addBitmap(printBitmap)
        }
    }

    override fun printQR(str: String, style: QRStyle) {
        initLine()
        if (printLayout != null) {
            // The QR code is rendered as a 384-pixel image with error correction level M and is
            // then placed through printBitmap using the same alignment rules.
            val bitmap = QRCodeUtil.createQRCode(
                str,
                BarcodeFormat.QR_CODE,
                ErrorCorrectionLevel.M,
                384
            )
            printBitmap(bitmap, style)
        }
    }

    override fun initLine(style: LineStyle) {
        printStart()
        // The height is stored on the layout and is read by each later getTextPrintLine call.
        printLayout?.lineSpace = style.height
    }

    override fun printStart() {
        if (printLayout == null) {
            printLayout = PrinterLayout(Utils.getApp())
        }
    }

    override fun startScan(activity: Activity, title: String?): Boolean {
        return super.startScan(activity, title)
    }

    override fun printDone() {
        if (printLayout != null) {
            // The completion callback is empty, so the print result is not reported. The field is
            // cleared right after the layout is handed over, and the next print call builds a new
            // one.
            Printer.getInstance().print(printLayout) {

            }
            printLayout = null
        }
    }

    override fun printBarCode(str: String, style: BarCodeStyle) {
        initLine()
        if (printLayout != null) {
            // Non-positive sizes fall back to 384 × 162 pixels; for example, a style with width 0
            // and height 100 gives a 384 × 100 CODE_128 image.
            val height = if (style.height <= 0) 162 else style.height
            val width = if (style.width <= 0) 384 else style.width
            val bitmap = QRCodeUtil.getBarcodeBmp(
                str, BarcodeFormat.CODE_128, ErrorCorrectionLevel.M,
                width, height
            )
            val printBitmap = BitmapPrintLine(bitmap)
            val align = when (style.align) {
                Align.LEFT -> 0;
                Align.CENTER -> 1;
                Align.RIGHT -> 2;
                else -> 2;
            }
            printBitmap.position = align
            printLayout!!.addBitmap(printBitmap)

        }
    }

    override fun showLcdText(text: String, timeout: Long) {
        super.showLcdText(text, timeout)
    }

}
