/*
 * Stand-in for the PAX POSLink SDK enum CardType, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 * Constants: those the callers name, and those of the app-side mirror enum in POSLinkTransaction /
 * POSLinkManage; getIndex() is the position among them ("" for NOT_SET), as the wire codes are not known.
 */
package com.pax.poslinksemiintegration.constant;

public enum CardType {
    NOT_SET(""),
    VISA("0"),
    MASTER_CARD("1"),
    AMEX("2"),
    DISCOVER("3"),
    DINER_CLUB("4"),
    EN_ROUTE("5"),
    JCB("6"),
    REVOLUTION_CARD("7"),
    VISA_FLEET("8"),
    MASTER_CARD_FLEET("9"),
    FLEET_ONE("10"),
    FLEETWIDE("11"),
    FUELMAN("12"),
    GASCARD("13"),
    VOYAGER("14"),
    WRIGHT_EXPRESS("15"),
    INTERAC("16"),
    CUP("17"),
    MAESTRO("18"),
    SINCLAIR("19"),
    OTHER("20");
    private final String index;
    CardType(String index) {
        this.index = index;
    }
    public String getIndex() {
        return index;
    }
    /** The constant whose index is [index]; NOT_SET for an unknown index. */
    public static CardType getValueByIndex(String index) {
        for (CardType value : values()) {
            if (value.index.equals(index)) {
                return value;
            }
        }
        return NOT_SET;
    }
}
