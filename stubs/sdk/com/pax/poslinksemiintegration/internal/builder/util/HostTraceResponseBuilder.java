/*
 * Stand-in for the PAX POSLink SDK class HostTraceResponseBuilder, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.internal.builder.util;

import com.pax.poslinksemiintegration.util.HostTraceResponse;

public class HostTraceResponseBuilder {
    private String ecrTransactionId;
    private String hostReferenceNumber;
    private String hostTimeStamp;
    private String hostTraceNumber;
    public HostTraceResponse build() {
        return new HostTraceResponse(this.ecrTransactionId, this.hostReferenceNumber, this.hostTimeStamp, this.hostTraceNumber);
    }
    public HostTraceResponseBuilder ecrTransactionId(String arg0) {
        this.ecrTransactionId = arg0;
        return this;
    }
    public HostTraceResponseBuilder hostReferenceNumber(String arg0) {
        this.hostReferenceNumber = arg0;
        return this;
    }
    public HostTraceResponseBuilder hostTimeStamp(String arg0) {
        this.hostTimeStamp = arg0;
        return this;
    }
    public HostTraceResponseBuilder hostTraceNumber(String arg0) {
        this.hostTraceNumber = arg0;
        return this;
    }
}
