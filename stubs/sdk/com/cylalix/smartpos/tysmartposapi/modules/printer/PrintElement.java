// Stand-in for the Cylalix TY SmartPOS API (vendor SDK, not served; see ITYSmartPosApi.java): one line of a
// print job: text (with style) or a picture. align: 1 left, 2 center, 3 right.
package com.cylalix.smartpos.tysmartposapi.modules.printer;

import android.graphics.Bitmap;

public class PrintElement {
    private String text;
    private String leftText;
    private String centerText;
    private String rightText;
    private Bitmap bitmap;
    private int align = 1;
    private int textSize;
    private boolean bold;
    private boolean italic;
    private boolean strikeout;
    private boolean underline;

    public PrintElement() {
    }

    public PrintElement(String text, int align) {
        this.text = text;
        this.align = align;
    }

    public PrintElement(Bitmap bitmap, int align) {
        this.bitmap = bitmap;
        this.align = align;
    }

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getLeftText() { return leftText; }
    public void setLeftText(String leftText) { this.leftText = leftText; }
    public String getCenterText() { return centerText; }
    public void setCenterText(String centerText) { this.centerText = centerText; }
    public String getRightText() { return rightText; }
    public void setRightText(String rightText) { this.rightText = rightText; }
    public Bitmap getBitmap() { return bitmap; }
    public void setBitmap(Bitmap bitmap) { this.bitmap = bitmap; }
    public int getAlign() { return align; }
    public void setAlign(int align) { this.align = align; }
    public int getTextSize() { return textSize; }
    public void setTextSize(int textSize) { this.textSize = textSize; }
    public boolean isBold() { return bold; }
    public boolean getBold() { return bold; }
    public void setBold(boolean bold) { this.bold = bold; }
    public boolean isItalic() { return italic; }
    public boolean getItalic() { return italic; }
    public void setItalic(boolean italic) { this.italic = italic; }
    public boolean isStrikeout() { return strikeout; }
    public boolean getStrikeout() { return strikeout; }
    public void setStrikeout(boolean strikeout) { this.strikeout = strikeout; }
    public boolean isUnderline() { return underline; }
    public boolean getUnderline() { return underline; }
    public void setUnderline(boolean underline) { this.underline = underline; }

    @Override
    public String toString() {
        return "PrintElement{text=" + text + ", bitmap=" + (bitmap != null) + ", align=" + align + "}";
    }
}
