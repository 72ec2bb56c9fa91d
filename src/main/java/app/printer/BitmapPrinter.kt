/*
 * Turns a bitmap into printer raster bytes by rounding the width up to a multiple of 8, resizing
 * when the width differs, converting to grayscale, then thresholding and packing.
 */
package app.printer

import android.graphics.Bitmap
import printutil.ByteJoiner

object BitmapPrinter {

    fun toPrintRaster(mBitmap: Bitmap, nWidth: Int, nMode: Int): ByteArray? {
        var nWidth = nWidth
        nWidth = (nWidth + 7) / 8 * 8
        // Height keeps the aspect ratio and is also rounded up to a multiple of 8: a 100×50 image
        // at width 384 gives 384*50/100 = 192.
        val height = (nWidth * mBitmap.height / mBitmap.width + 7) / 8 * 8
        var bitmap: Bitmap = mBitmap
        if (mBitmap.width != nWidth) {
            bitmap = ByteJoiner.resizeImage(mBitmap, nWidth, height)
        }
        bitmap = GrayscaleConverter.toGrayscale(bitmap)
        val bwPixels = ByteJoiner.thresholdToBWPic(bitmap)
        return ByteJoiner.toRaster(bwPixels, nWidth, nMode)
    }
}
