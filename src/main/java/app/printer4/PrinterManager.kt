package app.printer4

import ak.e1_2
import ak.p0_2
import ak.q0_2
import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.view.View
import androidx.core.text.TextUtilsCompat
import bytes.join
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.p_2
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
import logging.EventLogger
import app.print.text.PrintModel
import app.print.text.PrintModelUtils
import template.containsArabic
import template.trimTrailingWhitespace

object PrinterManager {

    /**
     * 统一打印
     * */
    fun printModels(
        models: MutableList<PrintModel>,
        deviceSn: String = "",
        brand: String,
        printSize: Int = 0,
        printMode: String = "text",
        printerResolution: String = "180dpi",
        printRuleStyle: Int = 0,
    ) {
        if (brand == "universal") {
            // 位图模式、内容含阿拉伯语或附加文本、或当前为阿拉伯语/希伯来语环境时，按位图打印
            val useBitmap = ("bitmap" == printMode || models.any {
                // A Test model is checked on its own content. Every other type is checked only
                // through its children.
                if (it.type() == CommonPrintType.Test) {
                    it.content().containsArabic() || !it.extraText().isNullOrBlank()
                } else {
                    it.children().any { subItem ->
                        subItem.content().containsArabic() || !subItem.extraText().isNullOrBlank()
                    }
                }
            } || isArabicLocale()) || isHebrewLocale()

            val printData = if (useBitmap) {
                // printSize 0 selects 58 mm paper. Any other value selects 80 mm.
                ImagePrintBuilder.buildImagePrint(models, if (printSize == 0) 58 else 80, isRtl(), printerResolution, printRuleStyle)
            } else {
                val textArray = PrintModelUtils.toPrintBytes(models)
                val joined = textArray.toTypedArray().join()
                joined
            }
            try {
                // Empty output is logged and never sent.
                if (printData.isNotEmpty()) {
                    PrinterService.sendBuffer(printData, deviceSn)
                } else {
                    EventLogger.log(
                        biz = "print",
                        message = "printData is empty"
                    )
                }
            } catch (e: IOException) {
                EventLogger.log(
                    biz = "print",
                    message = "print IOException"
                )
            }
        } else {
            // Non-universal brands print through the brand connection one model at a time. When
            // there is no connection, every call on it is skipped.
            val connection = PrinterService.findBrandConnection(brand)
            var needCutPaper = false
            for (model in models) {
                when (model.type()) {
                    CommonPrintType.Cut -> {
                        needCutPaper = true
                    }

                    CommonPrintType.Image -> {
                        PrintModelUtils.toBitmap(model)?.let { bitmap ->
                            val height = (256 * bitmap.height / bitmap.width + 7) / 8 * 8
                            try {
                                connection?.getPrinter()?.printBitmap(
                                    bitmap,
                                    QRStyle(
                                        align = when (model.alignment()) {
                                            "left" -> Align.LEFT
                                            "right" -> Align.RIGHT
                                            else -> Align.CENTER
                                        },
                                        nWidth = 256, nHeight = height
                                    )
                                )
                            } catch (e: Exception) {
                                // A failure on one model is reported and the loop moves on to the
                                // next model.
                                connection?.reportError()
                            }
                        }
                    }

                    else -> {
                        if (brand == "tian_yu_big") {
                            printTianYuModel(model)
                        } else if (brand == "imin") {
                            // printSize 0 maps to 1 and anything else to 0. getFontStyle passes
                            // this on as matrixType.
                            printModel(model, if (printSize == 0) 1 else 0)
                        } else {
                            val fontStyle = FontStyle(
                                bold = model.isBold(),
                                widthScale = model.widthScale(),
                                heightScale = model.heightScale(),
                                align = when (model.alignment()) {
                                    "left" -> Align.LEFT
                                    "right" -> Align.RIGHT
                                    else -> Align.CENTER
                                },
                            )

                            try {
                                // initLine is sent before every line.
                                connection?.getPrinter()?.initLine()
                                connection?.getPrinter()?.printLine(
                                    PrintModelUtils.toText(model),
                                    fontStyle
                                )
                            } catch (e: Exception) {
                                connection?.reportError()
                            }
                        }
                    }
                }

            }
            try {
                // printDone is sent once, after every model. A Cut model prints nothing where it
                // sits. It only sets a flag, so the paper is cut once at the very end, after
                // printDone.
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
        if (brand == "universal") {
            // The result of buildCut is not used. Only the cut-feed command is written.
            QrCodeBuilder.buildCut(100)
            writeData(PrinterCommands.getCutPaperFeed(), deviceSn)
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
        if (brand == "universal") {
            // This writes byte 2 of the shared command array returned by PrinterCommands before
            // sending it. Because the array is shared, that byte must be set right before each
            // write.
            PrinterCommands.getReservedD()[2] = 0x30.toByte()
            writeData(PrinterCommands.getReservedD(), deviceSn)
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
        if (alignment == "center") {
            // Byte 2 of the shared alignment command selects the alignment: 0 left, 1 center, 2
            // right. Any value other than "center" or "right" falls back to left.
            PrinterCommands.getReservedUpperF()[2] = 1.toByte()
            writeData(PrinterCommands.getReservedUpperF(), deviceAddress)
        } else if (alignment == "right") {
            PrinterCommands.getReservedUpperF()[2] = 2.toByte()
            writeData(PrinterCommands.getReservedUpperF(), deviceAddress)
        } else {
            PrinterCommands.getReservedUpperF()[2] = 0.toByte()
            writeData(PrinterCommands.getReservedUpperF(), deviceAddress)
        }
    }

    private fun writeData(data: ByteArray?, deviceAddress: String) {
        try {
            if (data != null && data.isNotEmpty()) {
                PrinterService.sendBuffer(data, deviceAddress)
            }
        } catch (e: IOException) {
            // Write errors are logged here, so later writes in the same sequence are still
            // attempted.
            p_2.k("Exception during write", e)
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
        if (brand == "universal") {
            // The order matters. The printer is initialized first, then alignment and optional
            // smoothing are set, because they must take effect before the QR data is sent. The
            // line feed comes last.
            writeData(PrinterCommands.getInitializePrinter(), deviceSn)
            setAlignment(align, deviceSn)
            val charset = getCharsetName(locale)
            // The code page is chosen from the same locale as the charset, so the two always
            // match.
            val qrCodeCodePage = getCodePage(locale)
            if (smoothness) {
                PrinterCommands.getReservedS()[2] = 1.toByte()
                writeData(PrinterCommands.getReservedS(), deviceSn)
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
            writeData(PrinterCommands.getLineFeed(), deviceSn)
        } else if (brand == "imin") {
            val contentArr = if (alignNum > 1) {
                // When there are several columns, the content is split on the "~!!split!!~"
                // marker, one piece per column.
                content.split("~!!split!!~").toTypedArray()
            } else {
                arrayOf(content)
            }
            var align: Align
            val fmtArr = ArrayList<FontStyle>()
            for (index in 0 until alignNum) {
                // The scale pair sets the font size: 0/0 gives 24, 1/1 gives 36, and any other
                // pair gives 30.
                val fontSize = if (width == 0 && height == 0) {
                    24
                } else if (width == 1 && height == 1) {
                    36
                } else {
                    30
                }
                // A single column is centered. With several columns, the first is left, the last
                // is right, and any between are centered.
                if (alignNum == 1) {
                    align = Align.CENTER
                } else if (index == 0) {
                    align = Align.LEFT
                } else if (index == alignNum - 1) {
                    align = Align.RIGHT
                } else {
                    align = Align.CENTER
                }
                fmtArr.add(
                    FontStyle(
                        fontSize = fontSize,
                        bold = smoothness,
                        heightScale = height,
                        widthScale = width,
                        align = align,
                        matrixType = if (size == 0) 1 else 0
                    )
                )
            }
            printLines(columns = alignNum, content = contentArr, fontStyleArray = fmtArr.toTypedArray())
        } else {
            val connection = PrinterService.findBrandConnection(brand)
            val fontStyle = FontStyle(
                bold = smoothness,
                widthScale = width,
                heightScale = height,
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

    fun printLines(
        columns: Int = 1,
        content: Array<String>,
        fontStyleArray: Array<FontStyle>,
        rowWeight: IntArray = intArrayOf(0)
    ) {
        // This always goes through the "imin" connection, whatever brand the caller is printing
        // for.
        val imin = PrinterService.findBrandConnection("imin")
        if (columns > 1) {
            try {
                imin?.getPrinter()?.printColTexts(content, rowWeight, fontStyleArray)
            } catch (e: Exception) {
                imin?.reportError()
            }
        } else {
            try {
                // With a single column, only the first text and style are used. An empty array
                // throws here, which the catch turns into reportError.
                imin?.getPrinter()?.printLine(content.first(), fontStyleArray.first())
            } catch (e: Exception) {
                imin?.reportError()
            }
        }
    }

    fun printModel(model: PrintModel, rowAlignment: Int) {
        // Test prints one line. Tests prints its children as columns with their weights. Other
        // types print nothing here.
        if (model.type() == CommonPrintType.Test) {
            val fontStyle = getFontStyle(model, rowAlignment)
            printLines(
                content = arrayOf(model.content()),
                fontStyleArray = arrayOf(fontStyle)
            )
        } else if (model.type() == CommonPrintType.Tests) {
            printLines(
                columns = model.children().size,
                content = model.children()
                    .map { it.content() }
                    .toTypedArray(),
                fontStyleArray = model.children()
                    .map { getFontStyle(it, rowAlignment) }
                    .toTypedArray(),
                rowWeight = model.children().map { it.weight() }.toIntArray()
            )
        }
    }

    private fun getFontStyle(model: PrintModel, printWidth: Int): FontStyle {
        val fontSize = if (model.widthScale() == 0 && model.heightScale() == 0) {
            24
        } else if (model.widthScale() == 1 && model.heightScale() == 1) {
            36
        } else {
            30
        }
        return FontStyle(
            fontSize = fontSize,
            bold = model.isBold(),
            widthScale = model.widthScale(),
            heightScale = model.heightScale(),
            align = when (model.alignment()) {
                "left" -> Align.LEFT
                "right" -> Align.RIGHT
                else -> Align.CENTER
            },
            matrixType = printWidth
        )
    }

    private fun printTianYuModel(model: PrintModel) {
        if (model.type() == CommonPrintType.Tests) {
            // The two-child case prints two columns. Every other count goes to the three-column
            // branch, which reads children 0 to 2.
            if (model.children().size == 2) {
                val first = model.children()[0]
                val second = model.children()[1]
                val firstStyle = FontStyle(
                    fontSize = if (first.widthScale() == 0 && first.heightScale() == 0) 24
                    else if (first.widthScale() == 1 && first.heightScale() == 1) 36 else 30,
                    bold = first.isBold(),
                    align = when (first.alignment()) {
                        "right" -> Align.RIGHT
                        "center" -> Align.CENTER
                        else -> Align.LEFT
                    }
                )
                // Left-aligned text keeps its leading spaces, so indentation survives. Other
                // alignments trim both ends.
                val firstText = if (firstStyle.align == Align.LEFT) {
                    first.content().trimTrailingWhitespace()
                } else {
                    first.content().trim()
                }
                val secondStyle = FontStyle(
                    fontSize = if (second.widthScale() == 0 && second.heightScale() == 0) 24
                    else if (second.widthScale() == 1 && second.heightScale() == 1) 36 else 30,
                    bold = second.isBold(),
                    align = when (second.alignment()) {
                        "right" -> Align.RIGHT
                        "center" -> Align.CENTER
                        else -> Align.LEFT
                    }
                )
                printColumns(
                    arrayOf(firstText, second.content().trim()),
                    intArrayOf(first.weight(), second.weight()),
                    arrayOf(firstStyle, secondStyle),
                    "tian_yu_big"
                )
            } else {
                val first = model.children()[0]
                val second = model.children()[1]
                val third = model.children()[2]
                val firstStyle = FontStyle(
                    fontSize = if (first.widthScale() == 0 && first.heightScale() == 0) 24
                    else if (first.widthScale() == 1 && first.heightScale() == 1) 36 else 30,
                    bold = first.isBold(),
                    align = when (first.alignment()) {
                        "right" -> Align.RIGHT
                        "center" -> Align.CENTER
                        else -> Align.LEFT
                    }
                )
                val firstText = if (firstStyle.align == Align.LEFT) {
                    first.content().trimTrailingWhitespace()
                } else {
                    first.content().trim()
                }
                val secondStyle = FontStyle(
                    fontSize = if (second.widthScale() == 0 && second.heightScale() == 0) 24
                    else if (second.widthScale() == 1 && second.heightScale() == 1) 36 else 30,
                    bold = second.isBold(),
                    align = when (second.alignment()) {
                        "right" -> Align.RIGHT
                        "center" -> Align.CENTER
                        else -> Align.LEFT
                    }
                )
                val thirdStyle = FontStyle(
                    fontSize = if (third.widthScale() == 0 && third.heightScale() == 0) 24
                    else if (third.widthScale() == 1 && third.heightScale() == 1) 36 else 30,
                    bold = third.isBold(),
                    align = when (third.alignment()) {
                        "right" -> Align.RIGHT
                        "center" -> Align.CENTER
                        else -> Align.LEFT
                    }
                )
                printColumns(
                    arrayOf(firstText, second.content().trim(), third.content().trim()),
                    intArrayOf(first.weight(), second.weight(), third.weight()),
                    arrayOf(firstStyle, secondStyle, thirdStyle),
                    "tian_yu_big"
                )
            }
        } else {
            val fontStyle = FontStyle(
                fontSize = if (model.widthScale() == 0 && model.heightScale() == 0) 24
                else if (model.widthScale() == 1 && model.heightScale() == 1) 36 else 30,
                bold = model.isBold(),
                align = when (model.alignment()) {
                    "right" -> Align.RIGHT
                    "center" -> Align.CENTER
                    else -> Align.LEFT
                }
            )
            // This follows the same trim rule as the column texts: leading spaces are kept only
            // when the text is left-aligned.
            val text = if (fontStyle.align == Align.LEFT) {
                model.content().trimTrailingWhitespace()
            } else {
                model.content().trim()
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

    fun printColumns(strs: Array<String>, rowWeight: IntArray, style: Array<FontStyle>, brand: String) {
        val connection = PrinterService.findBrandConnection(brand)
        try {
            connection?.getPrinter()?.initLine()
            connection?.getPrinter()?.printColTexts(strs, rowWeight, style)
        } catch (e: Exception) {
            connection?.reportError()
        }
    }

    private fun getCharsetName(lang: String): String {
        // Turkish and Thai get their own charsets. Every other language uses GBK.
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
    private val deviceLocks = mutableMapOf<String, ReentrantLock>()
    /**
     * This scope is shared by everything that uses the object.
     */
    val scope: p0_2 = q0_2.a(e1_2.b())

    fun getDeviceLock(deviceSn: String): ReentrantLock {
        // The outer lock guards only the map lookup and insertion. The per-device lock it returns
        // is held by the caller, not here.
        lock.withLock {
            // An empty serial maps to "default", so every caller without a serial shares one lock.
            val key = deviceSn.ifEmpty { "default" }
            return deviceLocks.getOrPut(key) { ReentrantLock() }
        }
    }

    @SuppressLint("MissingPermission")
    fun connectDevice(
        device: BluetoothDevice,
        bondWhenConnectFailed: Boolean = false,
        callback: (() -> Unit)? = null,
    ) {
        PrinterService.connectBluetooth(device, callback)
    }

    fun isDeviceConnected(deviceAddress: String?, brand: String): Boolean {
        return PrinterService.isConnected(deviceAddress, brand)
    }

    fun isRtl(): Boolean {
        val currentLocale = Locale.getDefault()
        // This is true when the default locale is laid out right-to-left, or when the app language
        // matches Arabic or Hebrew.
        val isRTL =
            TextUtilsCompat.getLayoutDirectionFromLocale(currentLocale) == View.LAYOUT_DIRECTION_RTL
                    || isHebrewLocale() || isArabicLocale()
        return isRTL
    }

    // 读取语言失败时默认返回 true
    fun isArabicLocale(): Boolean {
        var result = true
        try {
            if (LanguageUtils.isAppliedLanguage()) {
                val language = LanguageUtils.getAppliedLanguage().language.toLowerCase()
                // This is a substring match on the language code, not an equality check.
                result = language.contains("ar")
            } else {
                val language = LanguageUtils.getAppContextLanguage().language.toLowerCase()
                result = language.contains("ar")
            }
        } catch (e: Exception) {
        }
        return result
    }

    // 读取语言失败时默认返回 true
    fun isHebrewLocale(): Boolean {
        var result = true
        try {
            if (LanguageUtils.isAppliedLanguage()) {
                val language = LanguageUtils.getAppliedLanguage().language.toLowerCase()
                // "iw" is the language code Java's Locale uses for Hebrew.
                result = language.contains("iw")
            } else {
                val language = LanguageUtils.getAppContextLanguage().language.toLowerCase()
                result = language.contains("iw")
            }
        } catch (e: Exception) {
        }
        return result
    }
}
