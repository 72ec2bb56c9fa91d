/*
 * Stand-in for the PAX POSLink SDK enum CardPresentMode, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 * Constants: those the callers name, and those of the app-side mirror enum in POSLinkTransaction /
 * POSLinkManage; getIndex() is the position among them ("" for NOT_SET), as the wire codes are not known.
 */
package com.pax.poslinksemiintegration.constant;

public enum CardPresentMode {
    NOT_SET(""),
    DEFAULT_VALUE("0"),
    ASSUME_CARD_PRESENT("1"),
    ASSUME_CARD_NOT_PRESENT("2"),
    PROMPT_FOR_USE_TO_SELECT("3");
    private final String index;
    CardPresentMode(String index) {
        this.index = index;
    }
    public String getIndex() {
        return index;
    }
    /** The constant whose index is [index]; NOT_SET for an unknown index. */
    public static CardPresentMode getValueByIndex(String index) {
        for (CardPresentMode value : values()) {
            if (value.index.equals(index)) {
                return value;
            }
        }
        return NOT_SET;
    }
}
