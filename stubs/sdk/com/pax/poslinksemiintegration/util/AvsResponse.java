/*
 * Stand-in for the PAX POSLink SDK class AvsResponse, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

public class AvsResponse {
    private String address1;
    private String address2;
    private String avsApprovalCode;
    private String avsMessage;
    private String zipCode;
    public AvsResponse(String arg0, String arg1, String arg2, String arg3, String arg4) {
        this.address1 = arg0;
        this.address2 = arg1;
        this.avsApprovalCode = arg2;
        this.avsMessage = arg3;
        this.zipCode = arg4;
    }
    public AvsResponse() {
    }
}
