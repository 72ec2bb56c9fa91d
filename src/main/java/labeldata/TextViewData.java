/*
 * Text styling, spacing, scale and content fields added to the common item fields; no logic.
 */
package labeldata;

/** Saved state of a text label item. */
public class TextViewData extends ItemViewData {
    public float textSize;
    public boolean bold;
    public boolean underline;
    public double outerWidth;
    public float lineSpacingMultiplier;
    public float lineSpacingAdd;
    public int direction;
    public double widthScale;
    public double heightScale;
    public String text;
}
