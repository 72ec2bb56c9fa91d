/*
 * Stand-in for the PAX POSLink SDK enum RentalProgramType, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 * Constants: those the callers name, and those of the app-side mirror enum in POSLinkTransaction /
 * POSLinkManage; getIndex() is the position among them ("" for NOT_SET), as the wire codes are not known.
 */
package com.pax.poslinksemiintegration.constant;

public enum RentalProgramType {
    NOT_SET(""),
    ADVANCE_DEPOSIT("0"),
    ASSURED_RESERVATION("1"),
    DELAYED_CHARGE("2"),
    EXPRESS_SERVICE("3"),
    NORMAL_CHARGE("4"),
    NO_SHOW_CHARGE("5");
    private final String index;
    RentalProgramType(String index) {
        this.index = index;
    }
    public String getIndex() {
        return index;
    }
    /** The constant whose index is [index]; NOT_SET for an unknown index. */
    public static RentalProgramType getValueByIndex(String index) {
        for (RentalProgramType value : values()) {
            if (value.index.equals(index)) {
                return value;
            }
        }
        return NOT_SET;
    }
}
