/*
 * Stand-in for the PAX POSLink SDK enum DebitNetwork, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 * Constants: those the callers name, and those of the app-side mirror enum in POSLinkTransaction /
 * POSLinkManage; getIndex() is the position among them ("" for NOT_SET), as the wire codes are not known.
 */
package com.pax.poslinksemiintegration.constant;

public enum DebitNetwork {
    NOT_SET(""),
    STAR("0"),
    NYCE("1"),
    PULSE("2"),
    MAESTRO("3"),
    INTERLINK("4"),
    ACCEL("5");
    private final String index;
    DebitNetwork(String index) {
        this.index = index;
    }
    public String getIndex() {
        return index;
    }
    /** The constant whose index is [index]; NOT_SET for an unknown index. */
    public static DebitNetwork getValueByIndex(String index) {
        for (DebitNetwork value : values()) {
            if (value.index.equals(index)) {
                return value;
            }
        }
        return NOT_SET;
    }
}
