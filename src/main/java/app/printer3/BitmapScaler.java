/*
 * Resizes bitmaps and passes them through ByteJoiner to get printer raster bytes, thresholding
 * first and rasterising second.
 */
package app.printer3;

import android.graphics.Bitmap;

import printutil.ByteJoiner;

/**
 * Scales label pictures and turns them into printer raster bytes (GS v 0, one bit per dot).
 */
public class BitmapScaler {

    /** The bitmap scaled by the two factors (at least 1x1 pixel). */
    public static Bitmap scale(Bitmap bitmap, float widthScale, float heightScale) {
        // Rounding can reach zero, e.g. width 3 at scale 0.1 gives round(0.3) = 0, so the size is
        // clamped to 1.
        int w = Math.max(1, Math.round(bitmap.getWidth() * widthScale));
        int h = Math.max(1, Math.round(bitmap.getHeight() * heightScale));
        // true asks for filtered, smoothed scaling.
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    /** Raster command for the bitmap; mode 0 normal, 1-3 double width/height. Null bitmap gives null. */
    public static byte[] toBytes(Bitmap bitmap, int mode) {
        if (bitmap == null) return null;
        byte[] bw = ByteJoiner.INSTANCE.thresholdToBWPic(bitmap);
        return ByteJoiner.INSTANCE.toRaster(bw, bitmap.getWidth(), mode);
    }
}
