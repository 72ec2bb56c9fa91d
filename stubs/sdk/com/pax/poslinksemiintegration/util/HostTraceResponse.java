/*
 * Stand-in for the PAX POSLink SDK class HostTraceResponse, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

public class HostTraceResponse {
    private String ecrTransactionId;
    private String hostReferenceNumber;
    private String hostTimeStamp;
    private String hostTraceNumber;
    public HostTraceResponse(String arg0, String arg1, String arg2, String arg3) {
        this.ecrTransactionId = arg0;
        this.hostReferenceNumber = arg1;
        this.hostTimeStamp = arg2;
        this.hostTraceNumber = arg3;
    }
    public HostTraceResponse() {
    }
}
