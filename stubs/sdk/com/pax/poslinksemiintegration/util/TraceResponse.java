/*
 * Stand-in for the PAX POSLink SDK class TraceResponse, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

public class TraceResponse {
    private String ecrReferenceNumber;
    private String globalUid;
    private String invoiceNumber;
    private String referenceNumber;
    private String settlementDate;
    private String sn;
    private String timeStamp;
    public TraceResponse(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6) {
        this.ecrReferenceNumber = arg0;
        this.globalUid = arg1;
        this.invoiceNumber = arg2;
        this.referenceNumber = arg3;
        this.settlementDate = arg4;
        this.sn = arg5;
        this.timeStamp = arg6;
    }
    public TraceResponse() {
    }
}
