// Stand-in for the Sunmi PrinterX SDK bitmap helper (see com/sunmi/printerx/PrinterSdk.kt).
package com.sunmi.printerx.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

object BitmapUtils {
    /** Decodes a base64 image; text that is not an image gives a 1x1 white bitmap. */
    @JvmStatic
    fun base64StringToBitmap(base64: String): Bitmap {
        val bytes = try { Base64.decode(base64, Base64.DEFAULT) } catch (e: IllegalArgumentException) { ByteArray(0) }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.WHITE) }
    }
}
