/*
 * Sends receipts and text to printers in one of two ways. For the "universal" brand it builds raw
 * command bytes and passes them to PrinterService.sendBuffer. For other brands it finds a brand
 * connection and calls its line, column, bitmap, done and cut methods. printModels is the broad
 * entry point: the universal path renders either a bitmap through ReceiptRenderer or text commands
 * through buildAllCommands, while other brands go model by model, with separate layout helpers for
 * "tian_yu_big" and "imin". Several universal helpers overwrite one byte of a PrinterCommands
 * array in place before writing it. The object also hands out per-device locks and answers locale
 * questions that decide bitmap and right-to-left output.
 */
package app.printer4

import logutil.MBLogUtils
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.view.View
import androidx.core.text.TextUtilsCompat
import printutil.join
import com.blankj.utilcode.util.LanguageUtils
import com.fensaren.data.printer.common_template.CommonPrintType
import com.fensaren.hardware.common.FontStyle
import com.fensaren.hardware.common.QRStyle
import com.fensaren.hardware.common.enums.Align
import app.printer.PrinterCommands
import app.printer.QrCodeBuilder
import java.io.IOException
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import java.util.Locale
import kotlin.concurrent.withLock
import app.print.text.CommonPrintModel
import app.print.text.buildAllCommands
import app.print.text.decodeImage
import app.print.text.getTextContent
import app.print.text.toImageBytes
import app.print.text.toQrCodeBytes
import app.print.text.containsArabic
import app.print.text.trimTrailingWhitespace

/**
 * Stateless apart from the device-lock map, the command arrays it edits in PrinterCommands, and
 * the coroutine scope it exposes.
 */
object PrinterManager {

    /**
     * 统一打印
     * */
    fun printModels(
        models: MutableList<CommonPrintModel>,
        deviceSn: String = "",
        brand: String,
        printSize: Int = 0,
        printMode: String = "text",
        printerResolution: String = "180dpi",
        printRuleStyle: Int = 0,
    ) {
        // Only the exact string "universal" takes the raw-bytes path; every other brand value is
        // looked up as a connection in the else branch.
        if (brand == "universal") {
            // 位图模式、内容含阿拉伯语或附加文本、或当前为阿拉伯语/希伯来语环境时，按位图打印
            val useBitmap = ("bitmap" == printMode || models.any {
                // A Test model carries its own text, so it is checked directly; other types are
                // checked through their child models, and a non-empty arStr also counts as Arabic
                // content.
                if (it.type == CommonPrintType.Test) {
                    it.content.containsArabic() || !it.arStr.isNullOrBlank()
                } else {
                    it.models.any { subItem ->
                        subItem.content.containsArabic() || !subItem.arStr.isNullOrBlank()
                    }
                }
            } || isArabicLocale()) || isHebrewLocale()

            // The bitmap path gets a width of 58 when printSize is 0 and 80 for any other value,
            // plus the right-to-left flag from isRtl.
            val printData = if (useBitmap) {
                ReceiptRenderer.buildPrintData(models, if (printSize == 0) 58 else 80, isRtl(), printerResolution, printRuleStyle)
            } else {
                // The text path joins each model's command bytes into a single buffer, so the
                // whole job goes out in one sendBuffer call.
                val textArray = models.buildAllCommands()
                val joined = textArray.toTypedArray().join()
                joined
            }
            try {
                // An empty buffer is logged and nothing is sent; an IOException from sending is
                // logged and not rethrown.
                if (printData.isNotEmpty()) {
                    PrinterService.sendBuffer(printData, deviceSn)
                } else {
                    MBLogUtils.logEvent(mapOf("biz" to "print", "message" to "printData is empty"))
                }
            } catch (e: IOException) {
                MBLogUtils.logEvent(mapOf("biz" to "print", "message" to "print IOException"))
            }
        } else {
            // The connection may be null; every call below goes through ?. so an unknown brand
            // prints nothing and raises no error.
            val connection = PrinterService.findBrandConnection(brand)
            // A Cut model only sets this flag. The cut itself happens once, after printDone at the
            // end, no matter where the Cut model sits in the list.
            var needCutPaper = false
            for (model in models) {
                when (model.type) {
                    CommonPrintType.Cut -> {
                        needCutPaper = true
                    }

                    // A model whose image fails to decode is skipped silently.
                    CommonPrintType.Image -> {
                        model.decodeImage()?.let { bitmap ->
                            val height = (256 * bitmap.height / bitmap.width + 7) / 8 * 8
                            // Each model has its own try, so one failing line or image calls
                            // reportError and the loop goes on to the next model.
                            try {
                                connection?.getPrinter()?.printBitmap(
                                    bitmap,
                                    QRStyle(
                                        align = when (model.align) {
                                            "left" -> Align.LEFT
                                            "right" -> Align.RIGHT
                                            else -> Align.CENTER
                                        },
                                        width = 256, height = height
                                    )
                                )
                            } catch (e: Exception) {
                                connection?.reportError()
                            }
                        }
                    }

                    else -> {
                        // "tian_yu_big" and "imin" have their own layout helpers. For imin,
                        // printSize 0 becomes rowAlignment 1 and any other value becomes 0.
                        if (brand == "tian_yu_big") {
                            printTianYuModel(model)
                        } else if (brand == "imin") {
                            printModel(model, if (printSize == 0) 1 else 0)
                        } else {
                            // The generic brand path maps any align other than "left" or "right"
                            // to center and passes the scale values as width and height ratios.
                            val fontStyle = FontStyle(
                                bold = model.bold,
                                wRatio = model.scaleWidth,
                                hRatio = model.scaleHeight,
                                align = when (model.align) {
                                    "left" -> Align.LEFT
                                    "right" -> Align.RIGHT
                                    else -> Align.CENTER
                                },
                            )

                            try {
                                connection?.getPrinter()?.initLine()
                                connection?.getPrinter()?.printLine(
                                    model.getTextContent(),
                                    fontStyle
                                )
                            } catch (e: Exception) {
                                connection?.reportError()
                            }
                        }
                    }
                }

            }
            // printDone runs after all models, even when some of them failed, and the cut is only
            // tried after printDone has returned without throwing.
            try {
                connection?.getPrinter()?.printDone()
                if (needCutPaper) {
                    connection?.getPrinter()?.cutPaper()
                }
            } catch (e: Exception) {
                connection?.reportError()
            }
        }
    }

    /**
     * 切纸
     * */
    fun cutPaper(deviceSn: String, brand: String) {
        // The universal cut is a write of PrinterCommands.cutPaperFeed to the device; other brands
        // call cutPaper on their connection and report any exception.
        if (brand == "universal") {
            QrCodeBuilder.buildCut(100)
            writeData(PrinterCommands.cutPaperFeed, deviceSn)
        } else {
            PrinterService.findBrandConnection(brand)?.apply {
                try {
                    getPrinter()?.cutPaper()
                } catch (e: Exception) {
                    reportError()
                }
            }
        }
    }

    /**
     *
     * 完成 指令
     * */
    fun printDone(deviceSn: String, brand: String) {
        // Sets the third byte of the reservedD array to 0x30 in place, so the array keeps that
        // value for every later user, then writes it.
        if (brand == "universal") {
            PrinterCommands.reservedD[2] = 0x30.toByte()
            writeData(PrinterCommands.reservedD, deviceSn)
        } else {
            PrinterService.findBrandConnection(brand)?.apply {
                try {
                    getPrinter()?.printDone()
                } catch (e: Exception) {
                    reportError()
                }
            }
        }
    }

    /**
     * 对齐方式
     *
     * @param alignment 对齐方式：left、center、right
     */
    private fun setAlignment(alignment: String, deviceAddress: String) {
        // "center" writes 1 and "right" writes 2 into the third byte of reservedUpperF; "left" and
        // any unknown string write 0. The edited array is then sent.
        if (alignment == "center") {
            PrinterCommands.reservedUpperF[2] = 1.toByte()
            writeData(PrinterCommands.reservedUpperF, deviceAddress)
        } else if (alignment == "right") {
            PrinterCommands.reservedUpperF[2] = 2.toByte()
            writeData(PrinterCommands.reservedUpperF, deviceAddress)
        } else {
            PrinterCommands.reservedUpperF[2] = 0.toByte()
            writeData(PrinterCommands.reservedUpperF, deviceAddress)
        }
    }

    /**
     * Null or empty data is skipped. Only IOException is caught and logged, so other exception
     * types from sendBuffer reach the caller.
     */
    private fun writeData(data: ByteArray?, deviceAddress: String) {
        try {
            if (data != null && data.isNotEmpty()) {
                PrinterService.sendBuffer(data, deviceAddress)
            }
        } catch (e: IOException) {
            LogUtils.e("Exception during write", e)
        }
    }

    /**
     *  打印文本
     * */
    fun printText(
        content: String,
        locale: String,
        width: Int,
        height: Int,
        align: String,
        smoothness: Boolean,
        deviceSn: String,
        brand: String,
        paperType: String,
        alignNum: Int,
        size: Int,
    ) {
        // Universal sequence: initialize, align, optionally set reservedS, send the content bytes,
        // then a line feed. The order matters because each command is a separate write to the same
        // device.
        if (brand == "universal") {
            writeData(PrinterCommands.initializePrinter, deviceSn)
            setAlignment(align, deviceSn)
            // "tr" selects cp857 with code page 61, "th" selects cp874 with 26, and any other
            // locale falls back to GBK with 0.
            val charset = getCharsetName(locale)
            val qrCodeCodePage = getCodePage(locale)
            // When smoothness is false nothing is written, so any reservedS setting sent earlier
            // is not reset here.
            if (smoothness) {
                PrinterCommands.reservedS[2] = 1.toByte()
                writeData(PrinterCommands.reservedS, deviceSn)
            }
            val qrCode = QrCodeBuilder.buildQrPrint(
                content,
                charset,
                qrCodeCodePage,
                width,
                height,
                0
            )
            writeData(qrCode, deviceSn)
            writeData(PrinterCommands.lineFeed, deviceSn)
        } else if (brand == "imin") {
            // With more than one column the content is split on the "~!!split!!~" marker; with one
            // column or fewer the whole string is a single cell.
            val contentArr = if (alignNum > 1) {
                content.split("~!!split!!~").toTypedArray()
            } else {
                arrayOf(content)
            }
            var align: Align
            val fmtArr = ArrayList<FontStyle>()
            for (index in 0 until alignNum) {
                // Font size comes from the two ratios: both 0 gives 24, both 1 gives 36, and any
                // other pair gives 30. For example, width 1 and height 0 gives 30.
                val fontSize = if (width == 0 && height == 0) {
                    24
                } else if (width == 1 && height == 1) {
                    36
                } else {
                    30
                }
                // A single column is centered. With several columns the first is left, the last is
                // right and any in between are centered, so 3 columns give LEFT, CENTER, RIGHT.
                if (alignNum == 1) {
                    align = Align.CENTER
                } else if (index == 0) {
                    align = Align.LEFT
                } else if (index == alignNum - 1) {
                    align = Align.RIGHT
                } else {
                    align = Align.CENTER
                }
                // format is 1 when size is 0 and 0 otherwise; the same style settings are built
                // once per column.
                fmtArr.add(
                    FontStyle(
                        textSize = fontSize,
                        bold = smoothness,
                        hRatio = height,
                        wRatio = width,
                        align = align,
                        format = if (size == 0) 1 else 0
                    )
                )
            }
            // rowWeight keeps its default of a single 0 here.
            printLines(columns = alignNum, content = contentArr, fontStyleArray = fmtArr.toTypedArray())
        } else {
            // Other brands print the whole content as one line with no column splitting; unknown
            // align values are centered.
            val connection = PrinterService.findBrandConnection(brand)
            val fontStyle = FontStyle(
                bold = smoothness,
                wRatio = width,
                hRatio = height,
                align = when (align) {
                    "left" -> Align.LEFT
                    "right" -> Align.RIGHT
                    else -> Align.CENTER
                }
            )

            try {
                connection?.getPrinter()?.initLine()
                connection?.getPrinter()?.printLine(content, fontStyle)
            } catch (e: Exception) {
                connection?.reportError()
            }
        }
    }

    /**
     * Always targets the "imin" connection, whatever brand the caller was handling.
     */
    fun printLines(
        columns: Int = 1,
        content: Array<String>,
        fontStyleArray: Array<FontStyle>,
        rowWeight: IntArray = intArrayOf(0)
    ) {
        val imin = PrinterService.findBrandConnection("imin")
        // More than one column uses printColTexts with the given weights. Otherwise only the first
        // text and first style are used, and an empty array throws inside the try, so it ends in
        // reportError.
        if (columns > 1) {
            try {
                imin?.getPrinter()?.printColTexts(content, rowWeight, fontStyleArray)
            } catch (e: Exception) {
                imin?.reportError()
            }
        } else {
            try {
                imin?.getPrinter()?.printLine(content.first(), fontStyleArray.first())
            } catch (e: Exception) {
                imin?.reportError()
            }
        }
    }

    /**
     * Test prints one cell and Tests prints one column per child; every other type prints nothing
     * here. A Tests model with one child goes through printLines' single-line branch.
     */
    fun printModel(model: CommonPrintModel, rowAlignment: Int) {
        if (model.type == CommonPrintType.Test) {
            val fontStyle = getFontStyle(model, rowAlignment)
            printLines(
                content = arrayOf(model.content),
                fontStyleArray = arrayOf(fontStyle)
            )
        } else if (model.type == CommonPrintType.Tests) {
            printLines(
                columns = model.models.size,
                content = model.models
                    .map { it.content }
                    .toTypedArray(),
                fontStyleArray = model.models
                    .map { getFontStyle(it, rowAlignment) }
                    .toTypedArray(),
                rowWeight = model.models.map { it.rowWeight }.toIntArray()
            )
        }
    }

    /**
     * printWidth is passed straight through as the FontStyle format. The size rule is the same as
     * in printText: ratios 0,0 give 24, 1,1 give 36, and anything else gives 30.
     */
    private fun getFontStyle(model: CommonPrintModel, printWidth: Int): FontStyle {
        val fontSize = if (model.scaleWidth == 0 && model.scaleHeight == 0) {
            24
        } else if (model.scaleWidth == 1 && model.scaleHeight == 1) {
            36
        } else {
            30
        }
        return FontStyle(
            textSize = fontSize,
            bold = model.bold,
            wRatio = model.scaleWidth,
            hRatio = model.scaleHeight,
            align = when (model.align) {
                "left" -> Align.LEFT
                "right" -> Align.RIGHT
                else -> Align.CENTER
            },
            format = printWidth
        )
    }

    /**
     * Unlike the other brand paths, unknown or missing align values here default to LEFT, not
     * CENTER.
     */
    private fun printTianYuModel(model: CommonPrintModel) {
        if (model.type == CommonPrintType.Tests) {
            // The two-child case prints two columns. Three or more children go to the three-column
            // branch, which reads children 0 to 2.
            if (model.models.size == 2) {
                val first = model.models[0]
                val second = model.models[1]
                val firstStyle = FontStyle(
                    textSize = if (first.scaleWidth == 0 && first.scaleHeight == 0) 24
                    else if (first.scaleWidth == 1 && first.scaleHeight == 1) 36 else 30,
                    bold = first.bold,
                    align = when (first.align) {
                        "right" -> Align.RIGHT
                        "center" -> Align.CENTER
                        else -> Align.LEFT
                    }
                )
                // A left-aligned first column keeps its leading spaces, which can serve as
                // indentation, and only trailing whitespace is dropped. Other alignments and the
                // other columns are fully trimmed.
                val firstText = if (firstStyle.align == Align.LEFT) {
                    first.content.trimTrailingWhitespace()
                } else {
                    first.content.trim()
                }
                val secondStyle = FontStyle(
                    textSize = if (second.scaleWidth == 0 && second.scaleHeight == 0) 24
                    else if (second.scaleWidth == 1 && second.scaleHeight == 1) 36 else 30,
                    bold = second.bold,
                    align = when (second.align) {
                        "right" -> Align.RIGHT
                        "center" -> Align.CENTER
                        else -> Align.LEFT
                    }
                )
                // Width and height ratios are not set on the tian_yu_big styles; scale only
                // affects the text size.
                printColumns(
                    arrayOf(firstText, second.content.trim()),
                    intArrayOf(first.rowWeight, second.rowWeight),
                    arrayOf(firstStyle, secondStyle),
                    "tian_yu_big"
                )
            } else if (model.models.size >= 3) {
                // Only the first three children are printed; a fourth or later child is ignored.
                // Tests models with zero or one child fall through both branches and print
                // nothing.
                val first = model.models[0]
                val second = model.models[1]
                val third = model.models[2]
                val firstStyle = FontStyle(
                    textSize = if (first.scaleWidth == 0 && first.scaleHeight == 0) 24
                    else if (first.scaleWidth == 1 && first.scaleHeight == 1) 36 else 30,
                    bold = first.bold,
                    align = when (first.align) {
                        "right" -> Align.RIGHT
                        "center" -> Align.CENTER
                        else -> Align.LEFT
                    }
                )
                val firstText = if (firstStyle.align == Align.LEFT) {
                    first.content.trimTrailingWhitespace()
                } else {
                    first.content.trim()
                }
                val secondStyle = FontStyle(
                    textSize = if (second.scaleWidth == 0 && second.scaleHeight == 0) 24
                    else if (second.scaleWidth == 1 && second.scaleHeight == 1) 36 else 30,
                    bold = second.bold,
                    align = when (second.align) {
                        "right" -> Align.RIGHT
                        "center" -> Align.CENTER
                        else -> Align.LEFT
                    }
                )
                val thirdStyle = FontStyle(
                    textSize = if (third.scaleWidth == 0 && third.scaleHeight == 0) 24
                    else if (third.scaleWidth == 1 && third.scaleHeight == 1) 36 else 30,
                    bold = third.bold,
                    align = when (third.align) {
                        "right" -> Align.RIGHT
                        "center" -> Align.CENTER
                        else -> Align.LEFT
                    }
                )
                printColumns(
                    arrayOf(firstText, second.content.trim(), third.content.trim()),
                    intArrayOf(first.rowWeight, second.rowWeight, third.rowWeight),
                    arrayOf(firstStyle, secondStyle, thirdStyle),
                    "tian_yu_big"
                )
            }
        } else {
            // Non-Tests models print as a single line with the same size, alignment and trimming
            // rules as the first column above.
            val fontStyle = FontStyle(
                textSize = if (model.scaleWidth == 0 && model.scaleHeight == 0) 24
                else if (model.scaleWidth == 1 && model.scaleHeight == 1) 36 else 30,
                bold = model.bold,
                align = when (model.align) {
                    "right" -> Align.RIGHT
                    "center" -> Align.CENTER
                    else -> Align.LEFT
                }
            )
            val text = if (fontStyle.align == Align.LEFT) {
                model.content.trimTrailingWhitespace()
            } else {
                model.content.trim()
            }
            val connection = PrinterService.findBrandConnection("tian_yu_big")
            try {
                connection?.getPrinter()?.initLine()
                connection?.getPrinter()?.printLine(text, fontStyle)
            } catch (e: Exception) {
                connection?.reportError()
            }
        }
    }

    /**
     * Calls initLine before printColTexts, the same init-then-print order used for single lines;
     * any failure goes to the connection's reportError.
     */
    fun printColumns(strs: Array<String>, rowWeight: IntArray, style: Array<FontStyle>, brand: String) {
        val connection = PrinterService.findBrandConnection(brand)
        try {
            connection?.getPrinter()?.initLine()
            connection?.getPrinter()?.printColTexts(strs, rowWeight, style)
        } catch (e: Exception) {
            connection?.reportError()
        }
    }

    /**
     * Charset name paired with getCodePage below; both take the same locale string and should stay
     * in step.
     */
    private fun getCharsetName(lang: String): String {
        return if (lang == "tr") {
            "cp857"
        } else if (lang == "th") {
            "cp874"
        } else "GBK"
    }

    private fun getCodePage(lang: String): Int {
        return if (lang == "tr") {
            61
        } else if (lang == "th") {
            26
        } else 0
    }

    // Lock for thread-safe access to deviceLocks map
    private val lock: Lock = ReentrantLock()
    /**
     * Maps a device serial to its lock. Entries are created on first request and never removed
     * here.
     */
    private val deviceLocks = mutableMapOf<String, ReentrantLock>()
    /**
     * A public scope on the IO dispatcher that callers can use to launch blocking printer work.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    fun getDeviceLock(deviceSn: String): ReentrantLock {
        lock.withLock {
            // An empty serial shares the "default" lock, so all calls without a serial serialize
            // against one another. The same key always returns the same lock instance.
            val key = deviceSn.ifEmpty { "default" }
            return deviceLocks.getOrPut(key) { ReentrantLock() }
        }
    }

    /**
     * Delegates to PrinterService.connectBluetooth with the callback.
     */
    @SuppressLint("MissingPermission")
    fun connectDevice(
        device: BluetoothDevice,
        bondWhenConnectFailed: Boolean = false,
        callback: (() -> Unit)? = null,
    ) {
        PrinterService.connectBluetooth(device, callback)
    }

    /**
     * Delegates to PrinterService.isConnected with the address, which may be null, and the brand.
     */
    fun isDeviceConnected(deviceAddress: String?, brand: String): Boolean {
        return PrinterService.isConnected(deviceAddress, brand)
    }

    /**
     * True when the system default locale lays out right to left, or when the app language checks
     * report Hebrew or Arabic. Because those checks return true when reading fails, a failure also
     * makes this true.
     */
    fun isRtl(): Boolean {
        val currentLocale = Locale.getDefault()
        val isRTL =
            TextUtilsCompat.getLayoutDirectionFromLocale(currentLocale) == View.LAYOUT_DIRECTION_RTL
                    || isHebrewLocale() || isArabicLocale()
        return isRTL
    }

    // 读取语言失败时默认返回 true
    fun isArabicLocale(): Boolean {
        // Uses the applied app language when one is set, otherwise the app context language. The
        // check is a substring test for "ar" on the lowercased language code.
        var result = true
        try {
            if (LanguageUtils.isAppliedLanguage()) {
                val language = LanguageUtils.getAppliedLanguage().language.lowercase()
                result = language.contains("ar")
            } else {
                val language = LanguageUtils.getAppContextLanguage().language.lowercase()
                result = language.contains("ar")
            }
        } catch (e: Exception) {
        }
        return result
    }

    // 读取语言失败时默认返回 true
    fun isHebrewLocale(): Boolean {
        // Same lookup as isArabicLocale, testing the lowercased language code for the substring
        // "iw".
        var result = true
        try {
            if (LanguageUtils.isAppliedLanguage()) {
                val language = LanguageUtils.getAppliedLanguage().language.lowercase()
                result = language.contains("iw")
            } else {
                val language = LanguageUtils.getAppContextLanguage().language.lowercase()
                result = language.contains("iw")
            }
        } catch (e: Exception) {
        }
        return result
    }
}
