/*
 * Stand-in for the PAX POSLink SDK enum FpsReceipt, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 * Constants: those the callers name, and those of the app-side mirror enum in POSLinkTransaction /
 * POSLinkManage; getIndex() is the position among them ("" for NOT_SET), as the wire codes are not known.
 */
package com.pax.poslinksemiintegration.constant;

public enum FpsReceipt {
    NOT_SET(""),
    MERCHANT_ONLY("0"),
    CUSTOMER_ONLY("1"),
    NO_RECEIPT("2");
    private final String index;
    FpsReceipt(String index) {
        this.index = index;
    }
    public String getIndex() {
        return index;
    }
    /** The constant whose index is [index]; NOT_SET for an unknown index. */
    public static FpsReceipt getValueByIndex(String index) {
        for (FpsReceipt value : values()) {
            if (value.index.equals(index)) {
                return value;
            }
        }
        return NOT_SET;
    }
}
