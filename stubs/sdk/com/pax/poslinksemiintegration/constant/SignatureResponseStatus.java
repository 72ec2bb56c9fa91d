/*
 * Stand-in for the PAX POSLink SDK enum SignatureResponseStatus, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 * Constants: those the callers name, and those of the app-side mirror enum in POSLinkTransaction /
 * POSLinkManage; getIndex() is the position among them ("" for NOT_SET), as the wire codes are not known.
 */
package com.pax.poslinksemiintegration.constant;

public enum SignatureResponseStatus {
    NOT_SET(""),
    LOCAL_CAPTURED("0"),
    ABORTED("1"),
    TIMEOUT("2"),
    NOT_AVAILABLE("3"),
    SUCCESSFULLY_UPLOADED("4"),
    FAILED_DURING_UPLOADING("5");
    private final String index;
    SignatureResponseStatus(String index) {
        this.index = index;
    }
    public String getIndex() {
        return index;
    }
    /** The constant whose index is [index]; NOT_SET for an unknown index. */
    public static SignatureResponseStatus getValueByIndex(String index) {
        for (SignatureResponseStatus value : values()) {
            if (value.index.equals(index)) {
                return value;
            }
        }
        return NOT_SET;
    }
}
