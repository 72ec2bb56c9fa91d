/*
 * Public mutable fields only, no methods, extending ItemViewData; until assigned, the ints are 0,
 * the booleans false and text null, as Java fields default.
 */
package r2;

import labeldata.ItemViewData;

/** Saved state of a label item (HardtextData). */
public class HardtextData extends ItemViewData {
    public int narrowCount;
    public int narrowHeight;
    public int narrowWidth;
    public int wideCount;
    public int wideHeight;
    public int wideWidth;
    public boolean bold;
    public boolean underline;
    public boolean highlight;
    public boolean strikethrough;
    public int direction;
    public int widthScale;
    public int heightScale;
    public String text;
}
