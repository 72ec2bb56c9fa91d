/*
 * Stand-in for the PAX POSLink SDK enum ServiceState, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 * Constants: those the callers name, and those of the app-side mirror enum in POSLinkTransaction /
 * POSLinkManage; getIndex() is the position among them ("" for NOT_SET), as the wire codes are not known.
 */
package com.pax.poslinkadmin.constant;

public enum ServiceState {
    NOT_SET(""),
    UNSPECIFIED("0"),
    SUCCESS("1"),
    INVALID_FORMAT("2"),
    INVALID_VALUE("3");
    private final String index;
    ServiceState(String index) {
        this.index = index;
    }
    public String getIndex() {
        return index;
    }
    /** The constant whose index is [index]; NOT_SET for an unknown index. */
    public static ServiceState getValueByIndex(String index) {
        for (ServiceState value : values()) {
            if (value.index.equals(index)) {
                return value;
            }
        }
        return NOT_SET;
    }
}
