/*
 * Stand-in for the PAX POSLink SDK enum CardholderVerificationMethod, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 * Constants: those the callers name, and those of the app-side mirror enum in POSLinkTransaction /
 * POSLinkManage; getIndex() is the position among them ("" for NOT_SET), as the wire codes are not known.
 */
package com.pax.poslinkadmin.constant;

public enum CardholderVerificationMethod {
    NOT_SET(""),
    FAIL_CVM_PROCESSING("0"),
    PLAINTEXT_OFFLINE_PIN_VERIFICATION("1"),
    ONLINE_PIN("2"),
    PLAINTEXT_OFFLINE_PIN_AND_SIGNATURE("3"),
    ENCIPHERED_OFFLINE_PIN_VERIFICATION("4"),
    ENCIPHERED_OFFLINE_PIN_VERIFICATION_AND_SIGNATURE("5"),
    SIGNATURE("6"),
    NO_CVM_REQUIRED("7"),
    ON_DEVICE_CVM("8");
    private final String index;
    CardholderVerificationMethod(String index) {
        this.index = index;
    }
    public String getIndex() {
        return index;
    }
    /** The constant whose index is [index]; NOT_SET for an unknown index. */
    public static CardholderVerificationMethod getValueByIndex(String index) {
        for (CardholderVerificationMethod value : values()) {
            if (value.index.equals(index)) {
                return value;
            }
        }
        return NOT_SET;
    }
}
