/*
 * Stand-in for the PAX POSLink SDK enum PinpadEnableFlag, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinkadmin.constant;

public enum PinpadEnableFlag {
    NOT_SET(""),
    NOT_ALLOWED("0"),
    ALLOWED("1");
    private final String index;
    PinpadEnableFlag(String index) {
        this.index = index;
    }
    public String getIndex() {
        return index;
    }
    /** The constant whose index is [index]; NOT_SET for an unknown index. */
    public static PinpadEnableFlag getValueByIndex(String index) {
        for (PinpadEnableFlag value : values()) {
            if (value.index.equals(index)) {
                return value;
            }
        }
        return NOT_SET;
    }
}
