/*
 * Stand-in for the PAX POSLink SDK class MotoECommerceRequest, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

import com.pax.poslinksemiintegration.constant.MotoECommerceMode;
import com.pax.poslinksemiintegration.constant.MotoECommerceSecureType;
import com.pax.poslinksemiintegration.constant.MotoECommerceTransactionType;

public class MotoECommerceRequest {
    private Object currentInstallment;
    private Object installments;
    private Object mode;
    private Object orderNumber;
    private Object secureType;
    private Object transactionType;
    public Object getCurrentInstallment() {
        return currentInstallment;
    }
    public Object getInstallments() {
        return installments;
    }
    /**
     * The mode, secure type and transaction type getters always return null in this stub, unlike
     * the SDK, which returns the stored values.
     */
    public MotoECommerceMode getMode() {
        return null;
    }
    public Object getOrderNumber() {
        return orderNumber;
    }
    public MotoECommerceSecureType getSecureType() {
        return null;
    }
    public MotoECommerceTransactionType getTransactionType() {
        return null;
    }
}
