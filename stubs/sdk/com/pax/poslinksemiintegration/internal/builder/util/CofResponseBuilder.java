/*
 * Stand-in for the PAX POSLink SDK class CofResponseBuilder, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.internal.builder.util;

import com.pax.poslinksemiintegration.util.CofResponse;

public class CofResponseBuilder {
    private String authorizationResponse;
    private String paymentService2000;
    private String token;
    private String tokenSerialNumber;
    private String transactionIdentifier;
    public CofResponseBuilder authorizationResponse(String arg0) {
        this.authorizationResponse = arg0;
        return this;
    }
    public CofResponse build() {
        return new CofResponse(this.authorizationResponse, this.paymentService2000, this.token, this.tokenSerialNumber, this.transactionIdentifier);
    }
    public CofResponseBuilder paymentService2000(String arg0) {
        this.paymentService2000 = arg0;
        return this;
    }
    public CofResponseBuilder token(String arg0) {
        this.token = arg0;
        return this;
    }
    public CofResponseBuilder tokenSerialNumber(String arg0) {
        this.tokenSerialNumber = arg0;
        return this;
    }
    public CofResponseBuilder transactionIdentifier(String arg0) {
        this.transactionIdentifier = arg0;
        return this;
    }
}
