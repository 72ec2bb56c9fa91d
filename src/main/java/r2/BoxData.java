/*
 * Public fields only, no behaviour, added on top of ItemViewData.
 */
package r2;

import labeldata.ItemViewData;

/** Saved state of a label item (BoxData). */
public class BoxData extends ItemViewData {
    public double boxWidth;
    public double boxHeight;
    public double borderWidth;
    public int borderColor;
}
