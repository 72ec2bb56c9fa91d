/*
 * Stand-in for the PAX POSLink SDK class TraceResponseBuilder, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.internal.builder.util;

import com.pax.poslinksemiintegration.util.TraceResponse;

public class TraceResponseBuilder {
    private String ecrReferenceNumber;
    private String globalUid;
    private String invoiceNumber;
    private String referenceNumber;
    private String settlementDate;
    private String sn;
    private String timeStamp;
    public TraceResponse build() {
        return new TraceResponse(this.ecrReferenceNumber, this.globalUid, this.invoiceNumber, this.referenceNumber, this.settlementDate, this.sn, this.timeStamp);
    }
    public TraceResponseBuilder ecrReferenceNumber(String arg0) {
        this.ecrReferenceNumber = arg0;
        return this;
    }
    public TraceResponseBuilder globalUid(String arg0) {
        this.globalUid = arg0;
        return this;
    }
    public TraceResponseBuilder invoiceNumber(String arg0) {
        this.invoiceNumber = arg0;
        return this;
    }
    public TraceResponseBuilder referenceNumber(String arg0) {
        this.referenceNumber = arg0;
        return this;
    }
    public TraceResponseBuilder settlementDate(String arg0) {
        this.settlementDate = arg0;
        return this;
    }
    public TraceResponseBuilder sn(String arg0) {
        this.sn = arg0;
        return this;
    }
    public TraceResponseBuilder timeStamp(String arg0) {
        this.timeStamp = arg0;
        return this;
    }
}
