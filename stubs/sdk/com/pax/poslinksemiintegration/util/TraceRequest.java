/*
 * Stand-in for the PAX POSLink SDK class TraceRequest, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

public class TraceRequest {
    private String ecrReferenceNumber;
    private Object invoiceNumber;
    private Object originalEcrReferenceNumber;
    private Object originalReferenceNumber;
    private Object timeStamp;
    public String getEcrReferenceNumber() {
        return ecrReferenceNumber;
    }
    public Object getInvoiceNumber() {
        return invoiceNumber;
    }
    public Object getOriginalEcrReferenceNumber() {
        return originalEcrReferenceNumber;
    }
    public Object getOriginalReferenceNumber() {
        return originalReferenceNumber;
    }
    public Object getTimeStamp() {
        return timeStamp;
    }
}
