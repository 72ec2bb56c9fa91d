/*
 * Stand-in for the PAX POSLink SDK class AmountRequest, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinkadmin.util;

public class AmountRequest {
    private Object cashBackAmount;
    private Object fuelAmount;
    private Object merchantFee;
    private Object serviceFee;
    private Object taxAmount;
    private Object tipAmount;
    private Object transactionAmount;
    public Object getCashBackAmount() {
        return cashBackAmount;
    }
    public Object getFuelAmount() {
        return fuelAmount;
    }
    public Object getMerchantFee() {
        return merchantFee;
    }
    public Object getServiceFee() {
        return serviceFee;
    }
    public Object getTaxAmount() {
        return taxAmount;
    }
    public Object getTipAmount() {
        return tipAmount;
    }
    public Object getTransactionAmount() {
        return transactionAmount;
    }
}
