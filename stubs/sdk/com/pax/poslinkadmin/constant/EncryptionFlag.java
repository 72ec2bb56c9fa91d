/*
 * Stand-in for the PAX POSLink SDK enum EncryptionFlag, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 * Constants: those the callers name, and those of the app-side mirror enum in POSLinkTransaction /
 * POSLinkManage; getIndex() is the position among them ("" for NOT_SET), as the wire codes are not known.
 */
package com.pax.poslinkadmin.constant;

public enum EncryptionFlag {
    NOT_SET(""),
    NOT_ENCRYPTED("0"),
    DUKPT_DES_WITH_PIN_METHOD("1"),
    DES_OR_TDES_METHOD("2"),
    VOLTAGE_E2EE("3");
    private final String index;
    EncryptionFlag(String index) {
        this.index = index;
    }
    public String getIndex() {
        return index;
    }
    /** The constant whose index is [index]; NOT_SET for an unknown index. */
    public static EncryptionFlag getValueByIndex(String index) {
        for (EncryptionFlag value : values()) {
            if (value.index.equals(index)) {
                return value;
            }
        }
        return NOT_SET;
    }
}
