/*
 * Adapts the Sunmi PrinterX SDK to the app's IPrinter interface. initPrinter asks the SDK for the
 * default printer and stores it in curPrinter. Every print, query, cash drawer and LCD call then
 * goes through curPrinter with safe calls, so these calls do nothing until a printer is bound. The
 * app's style objects are turned into SDK style objects by the private helpers at the end. LCD
 * text is shown from a main-thread coroutine whose previous job is cancelled first, and scanning
 * starts an external activity whose result handleScanResult parses.
 */
package com.fensaren.hardware.brand.sunmi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.fensaren.hardware.IInterface.IPrinter
import com.fensaren.hardware.R
import com.fensaren.hardware.brand.Brand
import com.fensaren.hardware.common.BarCodeStyle
import com.fensaren.hardware.common.FontStyle
import com.fensaren.hardware.common.LineStyle
import com.fensaren.hardware.common.QRStyle
import com.fensaren.hardware.common.enums.Align
import com.fensaren.hardware.common.enums.ConnectStatus
import com.fensaren.hardware.common.enums.Divider
import com.fensaren.hardware.common.enums.PrintConnectType
import com.fensaren.hardware.common.enums.Rotate
import com.sunmi.printerx.PrinterSdk
import com.sunmi.printerx.SdkException
import com.sunmi.printerx.api.PrintResult
import com.sunmi.printerx.enums.Command
import com.sunmi.printerx.enums.DividingLine
import com.sunmi.printerx.enums.ErrorLevel
import com.sunmi.printerx.enums.HumanReadable
import com.sunmi.printerx.enums.ImageAlgorithm
import com.sunmi.printerx.enums.PrinterInfo
import com.sunmi.printerx.enums.Status
import com.sunmi.printerx.enums.Symbology
import com.sunmi.printerx.style.BarcodeStyle
import com.sunmi.printerx.style.BaseStyle
import com.sunmi.printerx.style.BitmapStyle
import com.sunmi.printerx.style.QrStyle
import com.sunmi.printerx.style.TextStyle

class SunmiInterPrinter(
    override var logEnable: Boolean = false,
    override var connectType: PrintConnectType = PrintConnectType.USB,
) : IPrinter {


    /**
     * Stored by startScan and echoed back as "type" by handleScanResult, with null reported as an
     * empty string.
     */
    private var scanType: String? = null

    /**
     * SupervisorJob keeps one failed LCD job from cancelling the scope for later jobs, and
     * Dispatchers.Main runs the LCD calls on the main thread.
     */
    private val coroutineScope: CoroutineScope  by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }
    /**
     * Holds the most recent LCD job so the next showLcdText call can cancel it if it is still
     * waiting.
     */
    private var lcdJob: Job? = null


    /**
     * A null value means no printer is bound; isConnected and isSupportPrint report exactly this.
     */
    var curPrinter: PrinterSdk.Printer? = null
    /**
     * Records that Command.INIT has been sent to the LCD; disConnect clears it so the next
     * connection initialises the LCD again.
     */
    private var isInitLcd = false


  /**
   * Reports the result through the listener, usually after this method returns: 0 when the SDK
   * delivers a default printer, and -1 when it delivers null or getPrinter throws.
   */
  override fun initPrinter(connectStatus: (Int) -> Unit) {
      val printerListen = object : PrinterSdk.PrinterListen {
          override fun onDefPrinter(printer: PrinterSdk.Printer?) {
              curPrinter = printer
              if (printer != null) {
                  // Success is reported first, and then isSupportLcd sends INIT to the LCD before
                  // the welcome text is queued, so the text goes to an LCD that has been
                  // initialised.
                  connectStatus(0) // 连接成功
                  // 连接成功后，初始化lcd
                  if (isSupportLcd()) {
                      val welcome = StringUtils.getString(R.string.lcd_welcome)
                      showLcdText(welcome)
                  }
              } else {
                  connectStatus(-1)
              }
          }

          // The printer list is ignored; only the default printer from onDefPrinter is used.
          override fun onPrinters(list: MutableList<PrinterSdk.Printer>?) {
          }
      }
      try {
          PrinterSdk.getInstance().getPrinter(Utils.getApp(), printerListen)
      } catch (ex: Exception) {
          connectStatus(-1)
      }
  }

    override fun brand(): Brand {
        return Brand.SUNMI
    }


    /**
     * Clears both fields after destroying the SDK, so isConnected turns false and the LCD is
     * initialised again on the next connection.
     */
    override fun disConnect() {
        PrinterSdk.getInstance().destroy()
        curPrinter = null
        isInitLcd = false
    }

    /**
     * The image is binarized, and any alignment other than LEFT or RIGHT is centred.
     */
    override fun printBitmap(bitmap: Bitmap, style: QRStyle) {



        curPrinter?.lineApi()?.printBitmap(bitmap, BitmapStyle.getStyle().apply {
            setAlgorithm(ImageAlgorithm.BINARIZATION)
            setWidth(style.width)
            setHeight(style.height)
            setPosX(style.xOffset)
            setPosY(style.yOffset)
            when(style.align) {
                Align.LEFT -> setAlign(com.sunmi.printerx.enums.Align.LEFT)
                Align.RIGHT -> setAlign(com.sunmi.printerx.enums.Align.RIGHT)
                else -> setAlign(com.sunmi.printerx.enums.Align.CENTER)
            }
        })

    }

    override fun printQR(str: String, style: QRStyle) {
        curPrinter?.lineApi()?.printQrCode(str, getQRStyle(style))
    }

    override fun printBarCode(str: String, style: BarCodeStyle) {
        curPrinter?.lineApi()?.printBarCode(str, getBarCodeStyle(style))
    }

    /**
     * Sets up the line with the font style's alignment before printing, because getTextStyle does
     * not carry alignment.
     */
    override fun printLine(str: String, style: FontStyle) {
        initLine(LineStyle(align = style.align))
        curPrinter?.lineApi()?.printText(str, getTextStyle(style))
    }

    override fun cutPaper() {
    }

    override fun printStart() {
    }

    /**
     * Ends the job by calling the line API's autoOut; cutPaper and printStart do nothing for this
     * printer.
     */
    override fun printDone() {
        curPrinter?.lineApi()?.autoOut()
    }


    /**
     * A new call cancels the pending one, so only the latest text appears, and text still in its
     * delay is never shown. Text longer than 8 characters uses size 16, otherwise 32: "Welcome" (7
     * characters) uses 32 and "Thank you!" (10 characters) uses 16. LCD exceptions are printed and
     * swallowed.
     */
    override fun showLcdText(text: String, delayMillis: Long) {
        lcdJob?.cancel()
        lcdJob = coroutineScope.launch {
            if (delayMillis > 0) {
                delay(delayMillis)
            }
            try {
                curPrinter?.lcdApi()?.showText(text, if (text.length > 8) 16 else 32, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    override fun isConnected(): Boolean {
        return curPrinter != null
    }

    /**
     * Once INIT has succeeded, later calls return true at once; an exception from INIT makes the
     * result false, and INIT is tried again on the next call.
     */
    override fun isSupportLcd(): Boolean {
        if (isInitLcd) {
            return true
        }
        return try {
                // With no printer bound, the safe calls do nothing and this still reports true but
                // leaves the LCD marked as not initialised.
                curPrinter?.lcdApi()?.let {
                    it.config(Command.INIT)
                    isInitLcd = true
                }
                true
        } catch (e: Exception) {
            false
        }
    }

    override fun isSupportScan(): Boolean {
       return true
    }

    override fun isSupportPrint(): Boolean {
        return curPrinter != null
    }

    /**
     * Tries the "com.summi.scan" action first and falls back to "com.sunmi.scanner.qrscanner" only
     * when starting the first one throws. Both use request code 1, and the Intent that comes back
     * is meant for handleScanResult.
     */
    override fun startScan(activity: Activity, scanType: String?): Boolean {
        this.scanType = scanType
        return try {
            activity.startActivityForResult(Intent("com.summi.scan"), 1)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                activity.startActivityForResult(Intent("com.sunmi.scanner.qrscanner"), 1)
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * Reads the "data" list from the extras and uses only its first entry, because the loop
     * returns on its first pass. A missing or empty list gives an empty map. An entry that is not
     * a HashMap throws ClassCastException, and a missing "VALUE" becomes "".
     */
    override fun handleScanResult(result: Intent): Map<String, Any> {
        val serializableExtra =
            result.extras?.getSerializable("data") as? ArrayList<*>
        val iterator = serializableExtra?.iterator()
        while (iterator != null && iterator.hasNext()) {
            val next = iterator.next() as HashMap<*, *>
            val value = next["VALUE"] as? String
            return mapOf("type" to (scanType ?: ""), "value" to (value ?: ""))
        }
        return emptyMap()
    }

    /**
     * Turns the LineStyle into an SDK BaseStyle and applies it to the line that follows; alignment
     * other than LEFT or RIGHT is centred.
     */
    override fun initLine(style: LineStyle) {
        val lineStyle = BaseStyle.getStyle().setWidth(style.width)
            .setHeight(style.height)
            .setPosX(style.posX)
            .setAlign(when(style.align) {
                Align.LEFT -> com.sunmi.printerx.enums.Align.LEFT
                Align.RIGHT -> com.sunmi.printerx.enums.Align.RIGHT
                else -> com.sunmi.printerx.enums.Align.CENTER
            })
        curPrinter?.lineApi()?.initLine(lineStyle)
    }

    /**
     * OFFLINE maps to CLOSED and READY maps to CONNECTED. Any other status, or no bound printer (a
     * null status), gives FAILED.
     */
    @Throws(SdkException::class)
    override fun getConnectedStatus(): ConnectStatus = when(curPrinter?.queryApi()?.status) {
            Status.OFFLINE -> ConnectStatus.CLOSED
            Status.READY ->  ConnectStatus.CONNECTED
            else ->   ConnectStatus.FAILED
        }


    override fun log() {
        PrinterSdk.getInstance().log(logEnable, "SunmiInterPrinter")
    }


    @Throws(SdkException::class)
    override fun deviceSn(): String {
        // Returns an empty string when no printer is bound.
        return curPrinter?.queryApi()?.getInfo(PrinterInfo.ID) ?: ""
    }


    @Throws(SdkException::class)
    override fun isCashOpened(): Boolean {
        // Reports false when no printer is bound.
        return curPrinter?.cashDrawerApi()?.isOpen ?: false
    }

    /**
     * Wraps the callback in an SDK PrintResult so the caller receives the code and a non-null
     * message, with null messages replaced by "".
     */
    @Throws(SdkException::class)
    override fun openCash(onResult: (Int, String) -> Unit) {
        var printResult: PrintResult? = null
        onResult?.apply {
           printResult = object : PrintResult() {
                override fun onResult(code: Int, msg: String?) {
                    this@apply.invoke(code, msg ?: "")
                }
            }
        }
       curPrinter?.cashDrawerApi()?.open(printResult)
    }

    /**
     * DOTTED and SOLID map directly, any other divider prints EMPTY, and height is passed through
     * unchanged.
     */
    override fun printDivider(divider: Divider, height: Int) {
        val line = when(divider) {
            Divider.DOTTED -> DividingLine.DOTTED
            Divider.SOLID -> DividingLine.SOLID
            else -> DividingLine.EMPTY
        }
       curPrinter?.lineApi()?.printDividingLine(line, height)
    }

    /**
     * Converts each FontStyle in order and passes the three arrays to the SDK side by side, so the
     * text, weight and style at index i describe column i.
     */
    override fun printColTexts(
        strs: Array<String>,
        rowWeight: IntArray,
        style: Array<FontStyle>
    ) {

        val styles = style.map { getTextStyle(it) }.toTypedArray()

        curPrinter?.lineApi()?.printTexts(strs, rowWeight, styles)
    }


    /**
     * Copies every size, spacing and decoration field of the font style; alignment is left to
     * initLine.
     */
    private fun getTextStyle(style: FontStyle): TextStyle {
        return TextStyle.getStyle().apply {
            setTextSize(style.textSize)
            setTextWidthRatio(style.wRatio)
            setTextHeightRatio(style.hRatio)
            setTextSpace(style.textSpace)
            enableBold(style.bold)
            enableUnderline(style.underLine)
            enableStrikethrough(style.strikeThrough)
            enableItalics(style.italics)
            enableInvert(style.invert)
            enableAntiColor(style.antiColor)
        }
    }

    /**
     * The error correction level is always H, whatever the style holds. Rotations other than 90,
     * 180 or 270 print at 0, and alignment other than LEFT or RIGHT is centred.
     */
    private fun getQRStyle(style: QRStyle): QrStyle {
       return QrStyle.getStyle().apply {
           setDot(style.dotSize)
            setErrorLevel(ErrorLevel.H)
           setWidth(style.width)
           setHeight(style.height)
           setPosX(style.xOffset)
           setPosY(style.yOffset)
           when(style.align) {
               Align.LEFT -> setAlign(com.sunmi.printerx.enums.Align.LEFT)
               Align.RIGHT -> setAlign(com.sunmi.printerx.enums.Align.RIGHT)
               else -> setAlign(com.sunmi.printerx.enums.Align.CENTER)
           }
           when(style.rotate) {
                Rotate.ROTATE_90 -> setRotate(com.sunmi.printerx.enums.Rotate.ROTATE_90)
                Rotate.ROTATE_180 -> setRotate(com.sunmi.printerx.enums.Rotate.ROTATE_180)
                Rotate.ROTATE_270 -> setRotate(com.sunmi.printerx.enums.Rotate.ROTATE_270)
                else -> setRotate(com.sunmi.printerx.enums.Rotate.ROTATE_0)
           }
       }
    }

    /**
     * The symbology is always CODE128 with human-readable text at POS_ONE; alignment and rotation
     * fall back the same way as for QR codes.
     */
    private fun getBarCodeStyle(style: BarCodeStyle): BarcodeStyle {
        return BarcodeStyle.getStyle().apply {
            setDotWidth(style.dotWidth)
            setBarHeight(style.barHeight)
            setReadable(HumanReadable.POS_ONE)
            setSymbology(Symbology.CODE128)
            setWidth(style.width)
            setHeight(style.height)
            setPosX(style.xOffset)
            setPosY(style.yOffset)
            when(style.align) {
                Align.LEFT -> setAlign(com.sunmi.printerx.enums.Align.LEFT)
                Align.RIGHT -> setAlign(com.sunmi.printerx.enums.Align.RIGHT)
                else -> setAlign(com.sunmi.printerx.enums.Align.CENTER)
            }
            when(style.rotate) {
                Rotate.ROTATE_90 -> setRotate(com.sunmi.printerx.enums.Rotate.ROTATE_90)
                Rotate.ROTATE_180 -> setRotate(com.sunmi.printerx.enums.Rotate.ROTATE_180)
                Rotate.ROTATE_270 -> setRotate(com.sunmi.printerx.enums.Rotate.ROTATE_270)
                else -> setRotate(com.sunmi.printerx.enums.Rotate.ROTATE_0)
            }
        }
    }











    /**
     * Concatenates the arrays in order into one array sized to their total length, so [[1, 2],
     * [3]] becomes [1, 2, 3] and an empty input gives an empty array.
     */
    fun byteArraysToBytes(data: Array<ByteArray>): ByteArray {
        val resultBytes = ByteArray(data.sumOf { it.size })
        var index = 0
        data.forEach {
            for (i in it.indices) {
                resultBytes[index] = it[i]
                index++
            }
        }
        return resultBytes
    }

}
