/*
 * Maps each label item kind to its stored int and back, numbered from 0 (Text) to 6 (Hardtext).
 */
package com.lvrenyang.label;

/** Kinds of label items, with their stored numbers (DSItemView.itemType). */
public enum DSItemType {
    Text(0), Barcode(1), Qrcode(2), Bitmap(3), Line(4), Box(5), Hardtext(6);

    private final int intValue;

    DSItemType(int intValue) {
        this.intValue = intValue;
    }

    public int getIntValue() {
        return intValue;
    }

    /**
     * Linear scan of values(); a number outside 0 to 6 returns null.
     */
    public static DSItemType valueOf(int value) {
        for (DSItemType t : values()) {
            if (t.intValue == value) return t;
        }
        return null;
    }
}
