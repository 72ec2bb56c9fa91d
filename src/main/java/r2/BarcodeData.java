/*
 * Public mutable fields only, no methods, added on top of ItemViewData; callers read and write
 * them directly.
 */
package r2;

import labeldata.ItemViewData;

/** Saved state of a label item (BarcodeData). */
public class BarcodeData extends ItemViewData {
    public double barcodeHeight;
    public int textHeight;
    public int spacing;
    public int unitWidth;
    public int direction;
    public int barcodeType;
    public String text;
}
