// Stand-in for the TianYu USB printer library code images (see com/pos/printerlib/helper/PrinterFinder.kt):
// QR and bar codes drawn with ZXing.
package com.pos.printerlib.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

object QRCodeUtil {

    @JvmStatic
    fun createQRCode(content: String, format: BarcodeFormat, level: ErrorCorrectionLevel, size: Int): Bitmap =
        getBarcodeBmp(content, format, level, size, size)

    @JvmStatic
    fun getBarcodeBmp(content: String, format: BarcodeFormat, level: ErrorCorrectionLevel, width: Int, height: Int): Bitmap {
        val hints = mutableMapOf<EncodeHintType, Any>(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
        if (format == BarcodeFormat.QR_CODE) hints[EncodeHintType.ERROR_CORRECTION] = level
        return toBitmap(MultiFormatWriter().encode(content, format, width, height, hints))
    }

    private fun toBitmap(matrix: BitMatrix): Bitmap {
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
