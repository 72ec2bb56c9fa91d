/*
 * Stand-in for the PAX POSLink SDK enum KeyType, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 * Constants: those the callers name, and those of the app-side mirror enum in POSLinkTransaction /
 * POSLinkManage; getIndex() is the position among them ("" for NOT_SET), as the wire codes are not known.
 */
package com.pax.poslinkadmin.constant;

public enum KeyType {
    NOT_SET("");
    private final String index;
    KeyType(String index) {
        this.index = index;
    }
    public String getIndex() {
        return index;
    }
    /** The constant whose index is [index]; NOT_SET for an unknown index. */
    public static KeyType getValueByIndex(String index) {
        for (KeyType value : values()) {
            if (value.index.equals(index)) {
                return value;
            }
        }
        return NOT_SET;
    }
}
