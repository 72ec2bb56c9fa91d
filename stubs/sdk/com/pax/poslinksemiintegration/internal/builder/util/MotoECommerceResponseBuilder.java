/*
 * Stand-in for the PAX POSLink SDK class MotoECommerceResponseBuilder, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.internal.builder.util;

import com.pax.poslinksemiintegration.constant.MotoECommerceMode;
import com.pax.poslinksemiintegration.constant.MotoECommerceSecureType;
import com.pax.poslinksemiintegration.constant.MotoECommerceTransactionType;
import com.pax.poslinksemiintegration.util.MotoECommerceResponse;

public class MotoECommerceResponseBuilder {
    private String currentInstallment;
    private String installments;
    private MotoECommerceMode mode;
    private String orderNumber;
    private MotoECommerceSecureType secureType;
    private MotoECommerceTransactionType transactionType;
    public MotoECommerceResponse build() {
        return new MotoECommerceResponse(this.currentInstallment, this.installments, this.mode, this.orderNumber, this.secureType, this.transactionType);
    }
    public MotoECommerceResponseBuilder currentInstallment(String arg0) {
        this.currentInstallment = arg0;
        return this;
    }
    public MotoECommerceResponseBuilder installments(String arg0) {
        this.installments = arg0;
        return this;
    }
    public MotoECommerceResponseBuilder mode(MotoECommerceMode arg0) {
        this.mode = arg0;
        return this;
    }
    public MotoECommerceResponseBuilder orderNumber(String arg0) {
        this.orderNumber = arg0;
        return this;
    }
    public MotoECommerceResponseBuilder secureType(MotoECommerceSecureType arg0) {
        this.secureType = arg0;
        return this;
    }
    public MotoECommerceResponseBuilder transactionType(MotoECommerceTransactionType arg0) {
        this.transactionType = arg0;
        return this;
    }
}
