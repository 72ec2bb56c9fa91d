/*
 * Returns a new ARGB_8888 bitmap of the same size, drawn through a zero-saturation colour matrix;
 * the source bitmap is left as it was.
 */
package app.printer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

/** Converts a picture to grey levels before it is thresholded to black and white dots. */
object GrayscaleConverter {
    fun toGrayscale(bitmap: Bitmap): Bitmap {
        val out = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint().apply { colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }) }
        Canvas(out).apply {
            // The white fill comes first, so transparent pixels of the source end up white in the
            // output instead of transparent.
            drawColor(android.graphics.Color.WHITE)
            drawBitmap(bitmap, 0f, 0f, paint)
        }
        return out
    }
}
