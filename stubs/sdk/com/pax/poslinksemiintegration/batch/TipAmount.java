/*
 * Stand-in for the PAX POSLink SDK class TipAmount, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.batch;

public class TipAmount {
    private String cashTipAmount;
    private String creditTipAmount;
    private String debitTipAmount;
    private String giftTipAmount;
    private String loyaltyTipAmount;
    private String qrCodeTipAmount;
    public TipAmount(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5) {
        this.cashTipAmount = arg0;
        this.creditTipAmount = arg1;
        this.debitTipAmount = arg2;
        this.giftTipAmount = arg3;
        this.loyaltyTipAmount = arg4;
        this.qrCodeTipAmount = arg5;
    }
    public TipAmount() {
    }
}
