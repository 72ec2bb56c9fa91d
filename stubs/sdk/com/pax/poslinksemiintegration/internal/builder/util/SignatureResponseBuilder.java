/*
 * Stand-in for the PAX POSLink SDK class SignatureResponseBuilder, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.internal.builder.util;

import com.pax.poslinksemiintegration.constant.SignatureResponseStatus;
import com.pax.poslinksemiintegration.util.SignatureResponse;

public class SignatureResponseBuilder {
    private String signatureData;
    private SignatureResponseStatus signatureStatus;
    public SignatureResponse build() {
        return new SignatureResponse(this.signatureData, this.signatureStatus);
    }
    public SignatureResponseBuilder signatureData(String arg0) {
        this.signatureData = arg0;
        return this;
    }
    public SignatureResponseBuilder signatureStatus(SignatureResponseStatus arg0) {
        this.signatureStatus = arg0;
        return this;
    }
}
