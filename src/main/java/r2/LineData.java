/*
 * Public fields only, no behaviour, added on top of ItemViewData.
 */
package r2;

import labeldata.ItemViewData;

/** Saved state of a label item (LineData). */
public class LineData extends ItemViewData {
    public double lineLength;
    public double lineWidth;
    public int lineColor;
    public double degree;
}
