/*
 * Maps barcode symbologies to their stored int and back; Code128, stored as 0, is the only one.
 */
package com.lvrenyang.label;

/** Bar code symbologies of a barcode label item, with their stored numbers. */
public enum DSBarcodeType {
    Code128(0);

    private final int intValue;

    DSBarcodeType(int intValue) {
        this.intValue = intValue;
    }

    public int getIntValue() {
        return intValue;
    }

    /**
     * An unknown number gives null, not an exception.
     */
    public static DSBarcodeType valueOf(int value) {
        for (DSBarcodeType t : values()) {
            if (t.intValue == value) return t;
        }
        return null;
    }
}
