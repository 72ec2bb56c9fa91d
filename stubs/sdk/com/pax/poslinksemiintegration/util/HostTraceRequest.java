/*
 * Stand-in for the PAX POSLink SDK class HostTraceRequest, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

public class HostTraceRequest {
    private Object ecrTransactionId;
    private String originalTraceNumber;
    public Object getEcrTransactionId() {
        return ecrTransactionId;
    }
    public String getOriginalTraceNumber() {
        return originalTraceNumber;
    }
}
