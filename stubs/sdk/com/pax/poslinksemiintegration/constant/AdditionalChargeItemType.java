/*
 * Stand-in for the PAX POSLink SDK enum AdditionalChargeItemType, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 * Constants: those the callers name, and those of the app-side mirror enum in POSLinkTransaction /
 * POSLinkManage; getIndex() is the position among them ("" for NOT_SET), as the wire codes are not known.
 */
package com.pax.poslinksemiintegration.constant;

public enum AdditionalChargeItemType {
    NOT_SET(""),
    OTHER("0"),
    GIFT_SHOP("1"),
    LAUNDRY("2"),
    MINI_BAR("3"),
    RESTAURANT("4"),
    TELEPHONE("5");
    private final String index;
    AdditionalChargeItemType(String index) {
        this.index = index;
    }
    public String getIndex() {
        return index;
    }
    /** The constant whose index is [index]; NOT_SET for an unknown index. */
    public static AdditionalChargeItemType getValueByIndex(String index) {
        for (AdditionalChargeItemType value : values()) {
            if (value.index.equals(index)) {
                return value;
            }
        }
        return NOT_SET;
    }
}
