/*
 * Prepares bytes for ESC/POS printers. Command arrays are concatenated into one buffer. A bitmap
 * is reduced by thresholdToBWPic to one 0/1 byte per pixel in row order, which toRaster packs
 * eight pixels to a byte behind a GS v 0 header. toRaster needs the width of the bitmap that
 * produced the array to rebuild its rows.
 */
package printutil

import android.graphics.Bitmap
import android.graphics.Color

/** Joins printer command byte arrays in order into one buffer. */
fun Array<ByteArray>.join(): ByteArray = ByteJoiner.byteArraysToBytes(this)

/**
 * Byte and raster helpers for ESC/POS output: joining command arrays and turning a bitmap into a
 * GS v 0 raster image.
 */
object ByteJoiner {

    /** Joins the arrays in order; null entries are skipped. */
    fun joinBytes(parts: Array<ByteArray?>): ByteArray {
        // The output is sized once from the total length, so each part is copied exactly once.
        val out = ByteArray(parts.sumOf { it?.size ?: 0 })
        var index = 0
        parts.forEach { part ->
            part?.copyInto(out, index)
            index += part?.size ?: 0
        }
        return out
    }

    // The map only widens the element type to ByteArray? to suit joinBytes; no entry here is null.
    fun byteArraysToBytes(parts: Array<ByteArray>): ByteArray = joinBytes(parts.map { it }.toTypedArray())

    fun resizeImage(bitmap: Bitmap, width: Int, height: Int): Bitmap =
        Bitmap.createScaledBitmap(bitmap, width, height, true)

    /** One byte per pixel: 1 for a dot to print (dark), 0 for paper (light or transparent). */
    fun thresholdToBWPic(bitmap: Bitmap): ByteArray {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return ByteArray(pixels.size) { i ->
            val p = pixels[i]
            // Only alpha and red are tested: a pixel prints when it is at least half opaque and
            // its red channel is below 128, so pure blue (red 0) prints while pure red does not.
            if (Color.alpha(p) >= 128 && Color.red(p) < 128) 1 else 0
        }
    }

    /** GS v 0 raster command for a width x (size / width) picture; mode 0 normal, 1-3 double width/height. */
    fun toRaster(bw: ByteArray, width: Int, mode: Int): ByteArray {
        // Rows are padded to whole bytes: width 10 gives 2 bytes per row, and the last 6 bits of
        // each row stay 0.
        val bytesPerRow = (width + 7) / 8
        // Trailing pixels that do not fill a whole row are dropped: 25 pixels at width 10 give
        // height 2.
        val height = if (width == 0) 0 else bw.size / width
        val out = ByteArray(8 + bytesPerRow * height)
        out[0] = 0x1D; out[1] = 0x76; out[2] = 0x30; out[3] = mode.toByte()
        // Row byte count and dot height each go out as a low byte then a high byte.
        out[4] = (bytesPerRow % 256).toByte(); out[5] = (bytesPerRow / 256).toByte()
        out[6] = (height % 256).toByte(); out[7] = (height / 256).toByte()
        for (y in 0 until height) {
            for (x in 0 until width) {
                if (bw[y * width + x].toInt() == 1) {
                    val i = 8 + y * bytesPerRow + x / 8
                    // The leftmost pixel of each group of eight takes the most significant bit: x
                    // = 10 sets bit 0x20 of byte 1 in its row.
                    out[i] = (out[i].toInt() or (0x80 shr (x % 8))).toByte()
                }
            }
        }
        return out
    }
}
