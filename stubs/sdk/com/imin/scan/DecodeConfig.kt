// Stand-in for the iMin scanner SDK decode settings and hint sets (see CaptureActivity.kt).
package com.imin.scan

import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType

class DecodeConfig {
    var hintsValue: Map<DecodeHintType, Any> = DecodeFormatManager.DEFAULT_HINTS
        private set
    var supportVerticalCodeValue = false
        private set
    var supportLuminanceInvertValue = false
        private set
    var areaRectRatioValue = 0.8f
        private set
    var fullAreaScanValue = false
        private set

    fun setHints(v: Map<DecodeHintType, Any>) = apply { hintsValue = v }
    fun setSupportVerticalCode(v: Boolean) = apply { supportVerticalCodeValue = v }
    fun setSupportLuminanceInvert(v: Boolean) = apply { supportLuminanceInvertValue = v }
    fun setAreaRectRatio(v: Float) = apply { areaRectRatioValue = v }
    fun setFullAreaScan(v: Boolean) = apply { fullAreaScanValue = v }
}

object DecodeFormatManager {
    @JvmField
    val ALL_HINTS: Map<DecodeHintType, Any> = mapOf(
        DecodeHintType.POSSIBLE_FORMATS to BarcodeFormat.values().toList(),
        DecodeHintType.TRY_HARDER to true,
        DecodeHintType.CHARACTER_SET to "UTF-8"
    )

    @JvmField
    val DEFAULT_HINTS: Map<DecodeHintType, Any> = mapOf(
        DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE),
        DecodeHintType.CHARACTER_SET to "UTF-8"
    )
}
