/*
 * Stand-in for the PAX POSLink SDK enum EdcType, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 * Constants: those the callers name, and those of the app-side mirror enum in POSLinkTransaction /
 * POSLinkManage; getIndex() is the position among them ("" for NOT_SET), as the wire codes are not known.
 */
package com.pax.poslinkadmin.constant;

public enum EdcType {
    NOT_SET(""),
    ALL("0"),
    CREDIT("1"),
    DEBIT("2"),
    EBT("3"),
    GIFT("4"),
    LOYALTY("5"),
    CASH("6"),
    CHECK("7");
    private final String index;
    EdcType(String index) {
        this.index = index;
    }
    public String getIndex() {
        return index;
    }
    /** The constant whose index is [index]; NOT_SET for an unknown index. */
    public static EdcType getValueByIndex(String index) {
        for (EdcType value : values()) {
            if (value.index.equals(index)) {
                return value;
            }
        }
        return NOT_SET;
    }
}
