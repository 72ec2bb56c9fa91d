/*
 * Renders a StaticLayout into an ARGB_8888 bitmap of the layout's size.
 */
package labeldata;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.StaticLayout;

/** Draws a laid-out text block, black on white, into a bitmap of its size. */
public class StaticLayoutRenderer {
    public static Bitmap render(StaticLayout layout) {
        // Each side is at least 1 because createBitmap rejects zero sizes; the new bitmap is
        // transparent until drawColor fills it white.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, layout.getWidth()), Math.max(1, layout.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        layout.draw(canvas);
        return bitmap;
    }
}
