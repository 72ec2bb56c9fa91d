/*
 * Builds printer byte sequences for QR data, for text with size, code page and font settings, and
 * for a feed-and-cut. The text and cut builders first write their parameters into shared
 * PrinterCommands arrays and then join those arrays, so they change state that other callers of
 * PrinterCommands will see.
 */
package app.printer

import printutil.ByteJoiner
import java.nio.charset.Charset

object QrCodeBuilder {
    /**
     * Qr Code
     */
    fun buildQrData(
        size: Int,
        qrData: String,
        charset: Charset
    ): ByteArray {
        val data = qrData.toByteArray(charset)
        // The three added bytes are the 49, 'P' and 48 that follow zl and zh in oq; for 300 data
        // bytes, len is 303, zl is 47 and zh is 1.
        val len = data.size + 3 //pL = QRCode length in bytes
        val zl = (len % 256).toByte()
        val zh = (len / 256).toByte()
        // size is written as the last byte with no range check, and values above 127 wrap to
        // negative bytes.
        val o1A9 = byteArrayOf(0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x43, size.toByte())
        val o1A6 = byteArrayOf(0x1D, 0x28, 0x6B, 0x04, 0x00, 0x31, 0x41, 0x32, 0x00)
        val oq = byteArrayOf(0x1D, 0x28, 0x6B, zl, zh, 49.toByte(), 'P'.code.toByte(), 48.toByte())
        val ol = byteArrayOf(0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x45, 0x30)

        val dArr: MutableList<Byte> = ArrayList()
        // Emission order is o1A6, o1A9, ol, oq with the data, then the closing sequence, which
        // differs from the declaration order above.
        dArr.addAll(o1A6.toList())
        dArr.addAll(o1A9.toList())
        dArr.addAll(ol.toList())
        dArr.addAll(oq.toList())
        dArr.addAll(data.toList())
        dArr.addAll(byteArrayOf(0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x51, 0x30).toList())
        return dArr.toByteArray()
    }

    fun buildQrPrint(
        pszString: String?,
        encoding: String?,
        codepage: Int,
        nWidthTimes: Int,
        nHeightTimes: Int,
        nFontType: Int
    ): ByteArray? {
        if (codepage < 0 || codepage > 255 || pszString == null || "" == pszString || pszString.length == 0) return null
        var dArr: ByteArray? = null
        try {
            // A null or unknown encoding makes Charset.forName throw a subclass of
            // IllegalArgumentException, so the catch covers both and returns null.
            val charset = Charset.forName(encoding)
            dArr = pszString.toByteArray(charset)
        } catch (e: IllegalArgumentException) {
            return null
        }

        val charSpace =
            byteArrayOf(0x00, 0x1, 0x02, 0x03)
        val widthTimes = byteArrayOf(0x00, 0x10, 0x20, 0x30)
        val heightTimes = charSpace
        // Both indices must be 0 to 3, or the array access throws; for example, width 1 and height
        // 2 give 0x10 + 0x02 = 0x12.
        PrinterCommands.charSize[2] =
            (widthTimes[nWidthTimes] + heightTimes[nHeightTimes]).toByte()

        PrinterCommands.reservedUpperC[2] = codepage.toByte()
        PrinterCommands.reservedR[2] = nFontType.toByte()

        // Code page 0 selects chineseMode, and any other page sends cancelChinese in the same
        // position.
        return if (codepage == 0)
            ByteJoiner.joinBytes(
                arrayOf(
                    PrinterCommands.charSize,
                    PrinterCommands.reservedUpperC,
                    PrinterCommands.chineseMode,
                    PrinterCommands.reservedR,
                    dArr
                )
            ) else ByteJoiner.joinBytes(
            arrayOf(
                PrinterCommands.charSize,
                PrinterCommands.reservedUpperC,
                PrinterCommands.cancelChinese,
                PrinterCommands.reservedR,
                dArr
            )
        )
    }

    /**
     * cutPaper
     */
    fun buildCut(cut: Int): ByteArray? {
        // The feed length must fit one unsigned byte, so values outside 0..255 return null before
        // the shared array is touched.
        if (cut > 255 || cut < 0) return null
        PrinterCommands.cutPaperFeed[3] = cut.toByte()
        return ByteJoiner.joinBytes(
            arrayOf(
                PrinterCommands.cutPaperFeed
            )
        )
    }
}
