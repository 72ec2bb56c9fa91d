/*
 * Stand-in for the PAX POSLink SDK class AmountResponseBuilder, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.internal.builder.util;

import com.pax.poslinksemiintegration.util.AmountResponse;

public class AmountResponseBuilder {
    private String amountDue;
    private String approvedAmount;
    private String approvedCashBackAmount;
    private String approvedMerchantFee;
    private String approvedTaxAmount;
    private String approvedTipAmount;
    private String balance1;
    private String balance2;
    private String balance3;
    private String cashBackAmount;
    private String discountAmount;
    private String merchantFee;
    private String originalTipAmount;
    private String serviceFee;
    private String taxAmount;
    private String tipAmount;
    private String transactionRemainingAmount;
    public AmountResponseBuilder amountDue(String arg0) {
        this.amountDue = arg0;
        return this;
    }
    public AmountResponseBuilder approvedAmount(String arg0) {
        this.approvedAmount = arg0;
        return this;
    }
    public AmountResponseBuilder approvedCashBackAmount(String arg0) {
        this.approvedCashBackAmount = arg0;
        return this;
    }
    public AmountResponseBuilder approvedMerchantFee(String arg0) {
        this.approvedMerchantFee = arg0;
        return this;
    }
    public AmountResponseBuilder approvedTaxAmount(String arg0) {
        this.approvedTaxAmount = arg0;
        return this;
    }
    public AmountResponseBuilder approvedTipAmount(String arg0) {
        this.approvedTipAmount = arg0;
        return this;
    }
    public AmountResponseBuilder balance1(String arg0) {
        this.balance1 = arg0;
        return this;
    }
    public AmountResponseBuilder balance2(String arg0) {
        this.balance2 = arg0;
        return this;
    }
    public AmountResponseBuilder balance3(String arg0) {
        this.balance3 = arg0;
        return this;
    }
    public AmountResponse build() {
        return new AmountResponse(this.amountDue, this.approvedAmount, this.approvedCashBackAmount, this.approvedMerchantFee, this.approvedTaxAmount, this.approvedTipAmount, this.balance1, this.balance2, this.balance3, this.cashBackAmount, this.discountAmount, this.merchantFee, this.originalTipAmount, this.serviceFee, this.taxAmount, this.tipAmount, this.transactionRemainingAmount);
    }
    public AmountResponseBuilder cashBackAmount(String arg0) {
        this.cashBackAmount = arg0;
        return this;
    }
    public AmountResponseBuilder discountAmount(String arg0) {
        this.discountAmount = arg0;
        return this;
    }
    public AmountResponseBuilder merchantFee(String arg0) {
        this.merchantFee = arg0;
        return this;
    }
    public AmountResponseBuilder originalTipAmount(String arg0) {
        this.originalTipAmount = arg0;
        return this;
    }
    public AmountResponseBuilder serviceFee(String arg0) {
        this.serviceFee = arg0;
        return this;
    }
    public AmountResponseBuilder taxAmount(String arg0) {
        this.taxAmount = arg0;
        return this;
    }
    public AmountResponseBuilder tipAmount(String arg0) {
        this.tipAmount = arg0;
        return this;
    }
    public AmountResponseBuilder transactionRemainingAmount(String arg0) {
        this.transactionRemainingAmount = arg0;
        return this;
    }
}
