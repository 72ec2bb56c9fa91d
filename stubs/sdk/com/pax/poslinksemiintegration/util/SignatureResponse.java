/*
 * Stand-in for the PAX POSLink SDK class SignatureResponse, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

import com.pax.poslinksemiintegration.constant.SignatureResponseStatus;

public class SignatureResponse {
    private String signatureData;
    private SignatureResponseStatus signatureStatus;
    public SignatureResponse(String arg0, SignatureResponseStatus arg1) {
        this.signatureData = arg0;
        this.signatureStatus = arg1;
    }
    public SignatureResponse() {
    }
}
