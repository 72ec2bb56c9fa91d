/*
 * Stand-in for the PAX POSLink SDK class MotoECommerceResponse, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

import com.pax.poslinksemiintegration.constant.MotoECommerceMode;
import com.pax.poslinksemiintegration.constant.MotoECommerceSecureType;
import com.pax.poslinksemiintegration.constant.MotoECommerceTransactionType;

public class MotoECommerceResponse {
    private String currentInstallment;
    private String installments;
    private MotoECommerceMode mode;
    private String orderNumber;
    private MotoECommerceSecureType secureType;
    private MotoECommerceTransactionType transactionType;
    public MotoECommerceResponse(String arg0, String arg1, MotoECommerceMode arg2, String arg3, MotoECommerceSecureType arg4, MotoECommerceTransactionType arg5) {
        this.currentInstallment = arg0;
        this.installments = arg1;
        this.mode = arg2;
        this.orderNumber = arg3;
        this.secureType = arg4;
        this.transactionType = arg5;
    }
    public MotoECommerceResponse() {
    }
}
