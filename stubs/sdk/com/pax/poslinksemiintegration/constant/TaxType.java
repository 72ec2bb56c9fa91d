/*
 * Stand-in for the PAX POSLink SDK enum TaxType, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 * Constants: those the callers name, and those of the app-side mirror enum in POSLinkTransaction /
 * POSLinkManage; getIndex() is the position among them ("" for NOT_SET), as the wire codes are not known.
 */
package com.pax.poslinksemiintegration.constant;

public enum TaxType {
    NOT_SET(""),
    UNKNOWN("0"),
    NATIONAL_SALES_TAX("1"),
    STATE_SALES_TAX("2"),
    CITY_SALES_TAX("3"),
    LOCAL_SALES_TAX("4"),
    MUNICIPAL_SALES_TAX("5"),
    DUTY_TAX("6"),
    VALUE_ADDED_TAX("7"),
    GOODS_AND_SERVICES_TAX("8"),
    PROVINCIAL_SALES_TAX("9"),
    ROOM_TAX("10"),
    OCCUPANCY_TAX("11"),
    ENERGY_TAX("12");
    private final String index;
    TaxType(String index) {
        this.index = index;
    }
    public String getIndex() {
        return index;
    }
    /** The constant whose index is [index]; NOT_SET for an unknown index. */
    public static TaxType getValueByIndex(String index) {
        for (TaxType value : values()) {
            if (value.index.equals(index)) {
                return value;
            }
        }
        return NOT_SET;
    }
}
