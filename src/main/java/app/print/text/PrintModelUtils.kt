/*
 * Turns CommonPrintModel lists into printer byte commands. buildAllCommands emits the init
 * command, then each model's node commands. A Tests node expands its child models, Cut yields a
 * paper cut, and any other type yields its own commands plus a line feed. buildModelCommands
 * writes alignment, size and bold values into shared PrinterCommands arrays and copies each one.
 * It then appends an image raster, QR data or encoded text.
 */
package app.print.text

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.blankj.utilcode.util.LanguageUtils
import com.fensaren.data.printer.common_template.CommonPrintType
import java.nio.charset.Charset
import app.printer.BitmapPrinter
import app.printer.PrinterCommands
import app.printer.QrCodeBuilder

/**
 * Splits the text on commas and needs exactly two parts, such as "a,b". It decodes the second part
 * as Base64 and then as a bitmap, and returns null on any other part count or any exception.
 */
fun CommonPrintModel.decodeImage(): Bitmap? {
    val imageStr = getTextContent()
    val parts = imageStr.split(",")
    return if (parts.size != 2) {
        null
    } else {
        try {
            val imageBytes = Base64.decode(parts[1], Base64.DEFAULT)
            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}

fun CommonPrintModel.toImageBytes(): ByteArray? {
    return decodeImage()?.let {
        BitmapPrinter.toPrintRaster(it, 256, 0)
    }
}

/**
 * For Tests, the children's content is joined with no separator, so children "A" and "B" give
 * "AB".
 */
fun CommonPrintModel.getTextContent(): String {
    return when (type) {
        CommonPrintType.Tests -> {
            StringBuilder().apply {
                for (model in models) {
                    append(model.content)
                }
            }.toString()
        }

        else -> content
    }
}

/**
 * Sizes 0/0 give 10 and 1/1 give 16; any other mix, such as 1/0, gives 13.
 */
fun CommonPrintModel.getLineSpacing(): Int {
    return if (scaleWidth == 0 && scaleHeight == 0) 10
    else if (scaleWidth == 1 && scaleHeight == 1) 16
    else 13
}

/**
 * Uses the model's own content rather than getTextContent, and uses the line spacing as the QR
 * size.
 */
fun CommonPrintModel.toQrCodeBytes(): ByteArray {
    return getLineSpacing().let {
        QrCodeBuilder.buildQrData(
            size = it,
            qrData = content,
            charset = Charset.forName(getCodePageName(getDeviceLanguage()))
        )
    }
}

fun getCodePageName(locale: String): String {
    return when (locale) {
        "tr" -> "cp857"     // Turkish
        "th" -> "cp874"     // Thai
        else -> "GBK"
    }
}

/**
 * Uses the same locale keys as getCodePageName, so the charset name and the number stay paired;
 * any other locale gives 0.
 */
fun getCodePageNumber(locale: String): Int {
    return when (locale) {
        "tr" -> 61
        "th" -> 26
        else -> 0
    }
}

/**
 * The applied language comes first, then the app-context language; if both are null, the result is
 * an empty string.
 */
fun getDeviceLanguage(): String {
    return (LanguageUtils.getAppliedLanguage()?.language ?: LanguageUtils.getAppContextLanguage()?.language).orEmpty()
}

/**
 * An empty list still yields the init command.
 */
fun List<CommonPrintModel>.buildAllCommands(): List<ByteArray> {
    return arrayListOf<ByteArray>().apply {
        add(PrinterCommands.initializePrinter)
        this@buildAllCommands.forEach {
            addAll(it.buildNodeCommands())
        }
    }
}

fun CommonPrintModel.buildNodeCommands(): List<ByteArray> {
    return when (type) {
        // Children get no line feed of their own; a single feed follows them all.
        CommonPrintType.Tests -> {
            arrayListOf<ByteArray>().apply {
                models.forEach {
                    addAll(it.buildModelCommands())
                }
                add(PrinterCommands.lineFeed)
            }
        }

        CommonPrintType.Cut -> {
            // The buildCut result is dropped, and only cutPaper is returned.
            QrCodeBuilder.buildCut(cut = 100)
            listOf(PrinterCommands.cutPaper)
        }

        else -> {
            arrayListOf<ByteArray>().apply {
                addAll(buildModelCommands())
                add(PrinterCommands.lineFeed)
            }
        }
    }
}

fun CommonPrintModel.buildModelCommands(): List<ByteArray> {
    // == 对齐（二进制） == //
    val alignBuffer = mutableListOf<Byte>()
    if (align == "center") {
        // The shared array is mutated, then copied right away by toList, so later writes can't
        // change this buffer; any align other than "center" or "right" writes 0.
        PrinterCommands.reservedUpperF[2] = 1
        alignBuffer.addAll(PrinterCommands.reservedUpperF.toList())
    } else if (align == "right") {
        PrinterCommands.reservedUpperF[2] = 2
        alignBuffer.addAll(PrinterCommands.reservedUpperF.toList())
    } else {
        PrinterCommands.reservedUpperF[2] = 0
        alignBuffer.addAll(PrinterCommands.reservedUpperF.toList())
    }
    // == 字体（二进制） == //
    if (scaleWidth == 0 && scaleHeight == 0) {
        // These are the same size cases as getLineSpacing.
        PrinterCommands.reservedO[2] = 0
    } else if (scaleWidth == 1 && scaleHeight == 1) {
        PrinterCommands.reservedO[2] = 17
    } else {
        PrinterCommands.reservedO[2] = 1
    }
    alignBuffer.addAll(PrinterCommands.reservedO.toList())
    // == 加粗（二进制） == //
    PrinterCommands.reservedU[2] = if (bold) 1 else 0
    alignBuffer.addAll(PrinterCommands.reservedU.toList())

    val commonBuffer = arrayListOf<ByteArray>()
    // The format header goes first, as one array.
    commonBuffer.add(alignBuffer.toByteArray())

    if (type == CommonPrintType.Image) {
        // If the image can't be decoded, only the header is sent.
        toImageBytes()?.let {
            commonBuffer.add(it)
        }
    } else if (type == CommonPrintType.QRCode) {
        commonBuffer.add(toQrCodeBytes())
    } else {
        // A null result from the text builder is skipped.
        QrCodeBuilder.buildQrPrint(
            pszString = content,
            encoding = getCodePageName(getDeviceLanguage()),
            codepage = getCodePageNumber(getDeviceLanguage()),
            nWidthTimes = scaleWidth,
            nHeightTimes = scaleHeight,
            0
        )?.let {
            commonBuffer.add(
                element = it
            )
        }
    }
    return commonBuffer
}
