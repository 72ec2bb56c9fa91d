/*
 * Stand-in for the PAX POSLink SDK enum ProtoType, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 * Constants: those the callers name, and those of the app-side mirror enum in POSLinkTransaction /
 * POSLinkManage; getIndex() is the position among them ("" for NOT_SET), as the wire codes are not known.
 */
package com.pax.posmodel.constant;

public enum ProtoType {
    NOT_SET(""),
    CLASSIC("0"),
    PJ("1");
    private final String index;
    ProtoType(String index) {
        this.index = index;
    }
    public String getIndex() {
        return index;
    }
    /** The constant whose index is [index]; NOT_SET for an unknown index. */
    public static ProtoType getValueByIndex(String index) {
        for (ProtoType value : values()) {
            if (value.index.equals(index)) {
                return value;
            }
        }
        return NOT_SET;
    }
}
