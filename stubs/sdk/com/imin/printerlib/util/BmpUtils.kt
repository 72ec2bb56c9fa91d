// Stand-in for the iMin printer SDK bitmap helper (see com/imin/printerlib/IminPrintUtils.kt).
package com.imin.printerlib.util

import android.graphics.Color

object BmpUtils {
    /** 1 for a dark pixel (printed dot), 0 for a light or transparent one. */
    @JvmStatic
    fun getPixelBlackWhiteValue(pixel: Int): Int {
        if (Color.alpha(pixel) < 128) return 0
        val gray = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000
        return if (gray < 128) 1 else 0
    }
}
