/*
 * Stand-in for the PAX POSLink SDK class CofResponse, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

public class CofResponse {
    private String authorizationResponse;
    private String paymentService2000;
    private String token;
    private String tokenSerialNumber;
    private String transactionIdentifier;
    public CofResponse(String arg0, String arg1, String arg2, String arg3, String arg4) {
        this.authorizationResponse = arg0;
        this.paymentService2000 = arg1;
        this.token = arg2;
        this.tokenSerialNumber = arg3;
        this.transactionIdentifier = arg4;
    }
    public CofResponse() {
    }
}
