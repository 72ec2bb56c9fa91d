/*
 * Stand-in for the PAX POSLink SDK class TotalAmount, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.batch;

public class TotalAmount {
    private String cashAmount;
    private String creditAmount;
    private String debitAmount;
    private String ebtAmount;
    private String giftAmount;
    private String loyaltyAmount;
    private String qrCodeAmount;
    public TotalAmount(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6) {
        this.cashAmount = arg0;
        this.creditAmount = arg1;
        this.debitAmount = arg2;
        this.ebtAmount = arg3;
        this.giftAmount = arg4;
        this.loyaltyAmount = arg5;
        this.qrCodeAmount = arg6;
    }
    public TotalAmount() {
    }
}
