/*
 * Public fields only, no behaviour, extending ItemViewData; until set, they hold 0 or null like
 * any Java field.
 */
package r2;

import labeldata.ItemViewData;

/** Saved state of a label item (BitmapData). */
public class BitmapData extends ItemViewData {
    public int widthScale;
    public int heightScale;
    public int direction;
    public double imgWidth;
    public double imgHeight;
    public byte[] bitmap;
}
