/*
 * Stand-in for the PAX POSLink SDK class AvsResponseBuilder, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.internal.builder.util;

import com.pax.poslinksemiintegration.util.AvsResponse;

public class AvsResponseBuilder {
    private String address1;
    private String address2;
    private String avsApprovalCode;
    private String avsMessage;
    private String zipCode;
    public AvsResponseBuilder address1(String arg0) {
        this.address1 = arg0;
        return this;
    }
    public AvsResponseBuilder address2(String arg0) {
        this.address2 = arg0;
        return this;
    }
    public AvsResponseBuilder avsApprovalCode(String arg0) {
        this.avsApprovalCode = arg0;
        return this;
    }
    public AvsResponseBuilder avsMessage(String arg0) {
        this.avsMessage = arg0;
        return this;
    }
    public AvsResponse build() {
        return new AvsResponse(this.address1, this.address2, this.avsApprovalCode, this.avsMessage, this.zipCode);
    }
    public AvsResponseBuilder zipCode(String arg0) {
        this.zipCode = arg0;
        return this;
    }
}
