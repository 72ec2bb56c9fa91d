/*
 * Stand-in for the PAX POSLink SDK enum LabelProperty, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinkadmin.constant;

public enum LabelProperty {
    NOT_SET("");
    private final String index;
    LabelProperty(String index) {
        this.index = index;
    }
    public String getIndex() {
        return index;
    }
    /** The constant whose index is [index]; NOT_SET for an unknown index. */
    public static LabelProperty getValueByIndex(String index) {
        for (LabelProperty value : values()) {
            if (value.index.equals(index)) {
                return value;
            }
        }
        return NOT_SET;
    }
}
