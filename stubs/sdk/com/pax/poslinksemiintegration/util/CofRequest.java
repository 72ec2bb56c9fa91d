/*
 * Stand-in for the PAX POSLink SDK class CofRequest, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

public class CofRequest {
    private Object originalAuthorizationResponse;
    private Object originalPaymentService2000;
    private Object originalTransactionIdentifier;
    public Object getOriginalAuthorizationResponse() {
        return originalAuthorizationResponse;
    }
    public Object getOriginalPaymentService2000() {
        return originalPaymentService2000;
    }
    public Object getOriginalTransactionIdentifier() {
        return originalTransactionIdentifier;
    }
}
