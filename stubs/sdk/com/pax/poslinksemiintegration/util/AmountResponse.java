/*
 * Stand-in for the PAX POSLink SDK class AmountResponse, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

public class AmountResponse {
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
    public AmountResponse(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, String arg8, String arg9, String arg10, String arg11, String arg12, String arg13, String arg14, String arg15, String arg16) {
        this.amountDue = arg0;
        this.approvedAmount = arg1;
        this.approvedCashBackAmount = arg2;
        this.approvedMerchantFee = arg3;
        this.approvedTaxAmount = arg4;
        this.approvedTipAmount = arg5;
        this.balance1 = arg6;
        this.balance2 = arg7;
        this.balance3 = arg8;
        this.cashBackAmount = arg9;
        this.discountAmount = arg10;
        this.merchantFee = arg11;
        this.originalTipAmount = arg12;
        this.serviceFee = arg13;
        this.taxAmount = arg14;
        this.tipAmount = arg15;
        this.transactionRemainingAmount = arg16;
    }
    public AmountResponse() {
    }
}
