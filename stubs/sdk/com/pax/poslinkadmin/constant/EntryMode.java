/*
 * Stand-in for the PAX POSLink SDK enum EntryMode, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 * Constants: those the callers name, and those of the app-side mirror enum in POSLinkTransaction /
 * POSLinkManage; getIndex() is the position among them ("" for NOT_SET), as the wire codes are not known.
 */
package com.pax.poslinkadmin.constant;

public enum EntryMode {
    NOT_SET(""),
    MANUAL("0"),
    SWIPE("1"),
    CONTACTLESS("2"),
    LASER_SCANNER("3"),
    CHIP("4"),
    CHIP_FALL_BACK_SWIPE("5"),
    FRONT_CAMERA("6"),
    REAR_CAMERA("7");
    private final String index;
    EntryMode(String index) {
        this.index = index;
    }
    public String getIndex() {
        return index;
    }
    /** The constant whose index is [index]; NOT_SET for an unknown index. */
    public static EntryMode getValueByIndex(String index) {
        for (EntryMode value : values()) {
            if (value.index.equals(index)) {
                return value;
            }
        }
        return NOT_SET;
    }
}
