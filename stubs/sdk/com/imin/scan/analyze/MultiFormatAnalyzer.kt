// Stand-in for the iMin scanner SDK analyzers (see com/imin/scan/CaptureActivity.kt): decodes a frame with
// ZXing's MultiFormatReader using the DecodeConfig hints.
package com.imin.scan.analyze

import android.graphics.Bitmap
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.imin.scan.DecodeConfig
import com.imin.scan.Result

interface Analyzer {
    fun analyze(frame: Bitmap): Result?
}

class MultiFormatAnalyzer(private val config: DecodeConfig) : Analyzer {
    override fun analyze(frame: Bitmap): Result? {
        val pixels = IntArray(frame.width * frame.height)
        frame.getPixels(pixels, 0, frame.width, 0, 0, frame.width, frame.height)
        val source = RGBLuminanceSource(frame.width, frame.height, pixels)
        val reader = MultiFormatReader().apply { setHints(config.hintsValue) }
        val decoded = runCatching { reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))) }.getOrNull()
            ?: if (config.supportLuminanceInvertValue) {
                runCatching { reader.decodeWithState(BinaryBitmap(HybridBinarizer(source.invert()))) }.getOrNull()
            } else null
        return decoded?.let { Result(it.text, it.barcodeFormat) }
    }
}
