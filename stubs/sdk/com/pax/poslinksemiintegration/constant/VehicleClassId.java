/*
 * Stand-in for the PAX POSLink SDK enum VehicleClassId, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 * Constants: those the callers name, and those of the app-side mirror enum in POSLinkTransaction /
 * POSLinkManage; getIndex() is the position among them ("" for NOT_SET), as the wire codes are not known.
 */
package com.pax.poslinksemiintegration.constant;

public enum VehicleClassId {
    NOT_SET(""),
    MINI("0"),
    SUBCOMPACT("1"),
    ECONOMY("2"),
    COMPACT("3"),
    MIDSIZE("4"),
    INTERMEDIATE("5"),
    STANDARD("6"),
    FULL_SIZE("7"),
    LUXURY("8"),
    PREMIUM("9"),
    MINIVAN("10"),
    TWELVE_PASSENGER_VAN("11"),
    MOVING_VAN("12"),
    FIFTEEN_PASSING_VAN("13"),
    CARGO_VAN("14"),
    TWELVE_FOOT_TRUCK("15"),
    TWENTY_FOOT_TRUCK("16"),
    TWENTY_FOUR_FOOT_TRUCK("17"),
    TWENTY_SIX_FOOT_TRUCK("18"),
    MOPED("19"),
    STRETCH("20"),
    REGULAR("21"),
    UNIQUE("22"),
    EXOTIC("23"),
    SMALL_OR_MEDIUM_TRUCK("24"),
    LARGE_TRUCK("25"),
    SMALL_SUV("26"),
    MEDIUM_SUV("27"),
    LARGE_SUV("28"),
    EXOTIC_SUV("29"),
    FOUR_WHEEL_DRIVE("30"),
    SPECIAL("31"),
    MISCELLANEOUS("32");
    private final String index;
    VehicleClassId(String index) {
        this.index = index;
    }
    public String getIndex() {
        return index;
    }
    /** The constant whose index is [index]; NOT_SET for an unknown index. */
    public static VehicleClassId getValueByIndex(String index) {
        for (VehicleClassId value : values()) {
            if (value.index.equals(index)) {
                return value;
            }
        }
        return NOT_SET;
    }
}
