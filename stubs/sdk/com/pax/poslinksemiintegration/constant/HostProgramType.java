/*
 * Stand-in for the PAX POSLink SDK enum HostProgramType, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 * Constants: those the callers name, and those of the app-side mirror enum in POSLinkTransaction /
 * POSLinkManage; getIndex() is the position among them ("" for NOT_SET), as the wire codes are not known.
 */
package com.pax.poslinksemiintegration.constant;

public enum HostProgramType {
    NOT_SET(""),
    REGULAR("0"),
    COMMERCIAL("1"),
    HSA_CARD("2"),
    FSA_CARD("3"),
    HRA_CARD("4"),
    FLEET("5"),
    UNKNOWN("6");
    private final String index;
    HostProgramType(String index) {
        this.index = index;
    }
    public String getIndex() {
        return index;
    }
    /** The constant whose index is [index]; NOT_SET for an unknown index. */
    public static HostProgramType getValueByIndex(String index) {
        for (HostProgramType value : values()) {
            if (value.index.equals(index)) {
                return value;
            }
        }
        return NOT_SET;
    }
}
