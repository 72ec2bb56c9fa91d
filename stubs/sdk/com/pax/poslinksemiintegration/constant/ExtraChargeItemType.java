/*
 * Stand-in for the PAX POSLink SDK enum ExtraChargeItemType, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 * Constants: those the callers name, and those of the app-side mirror enum in POSLinkTransaction /
 * POSLinkManage; getIndex() is the position among them ("" for NOT_SET), as the wire codes are not known.
 */
package com.pax.poslinksemiintegration.constant;

public enum ExtraChargeItemType {
    NOT_SET(""),
    OTHER("0"),
    EXTRA_MILEAGE("1"),
    GAS("2"),
    LATE_RETURN("3"),
    ONE_WAY_CHARGE("4"),
    PARKING_VIOLATION("5");
    private final String index;
    ExtraChargeItemType(String index) {
        this.index = index;
    }
    public String getIndex() {
        return index;
    }
    /** The constant whose index is [index]; NOT_SET for an unknown index. */
    public static ExtraChargeItemType getValueByIndex(String index) {
        for (ExtraChargeItemType value : values()) {
            if (value.index.equals(index)) {
                return value;
            }
        }
        return NOT_SET;
    }
}
