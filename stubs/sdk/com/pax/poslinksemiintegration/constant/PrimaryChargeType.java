/*
 * Stand-in for the PAX POSLink SDK enum PrimaryChargeType, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 * Constants: those the callers name, and those of the app-side mirror enum in POSLinkTransaction /
 * POSLinkManage; getIndex() is the position among them ("" for NOT_SET), as the wire codes are not known.
 */
package com.pax.poslinksemiintegration.constant;

public enum PrimaryChargeType {
    NOT_SET(""),
    OTHER("0"),
    LODGING_OR_HOTEL("1"),
    RESTAURANT("2"),
    GIFT_SHOP("3"),
    SPA("4"),
    BEAUTY_SERVICES("5"),
    CONVENTION_FEE("6"),
    TENNIS("7"),
    GOLF("8");
    private final String index;
    PrimaryChargeType(String index) {
        this.index = index;
    }
    public String getIndex() {
        return index;
    }
    /** The constant whose index is [index]; NOT_SET for an unknown index. */
    public static PrimaryChargeType getValueByIndex(String index) {
        for (PrimaryChargeType value : values()) {
            if (value.index.equals(index)) {
                return value;
            }
        }
        return NOT_SET;
    }
}
