/*
 * Stand-in for the PAX POSLink SDK class TipCount, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.batch;

public class TipCount {
    private String cashTipCount;
    private String creditTipCount;
    private String debitTipCount;
    private String giftTipCount;
    private String loyaltyTipCount;
    private String qrCodeTipCount;
    public TipCount(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5) {
        this.cashTipCount = arg0;
        this.creditTipCount = arg1;
        this.debitTipCount = arg2;
        this.giftTipCount = arg3;
        this.loyaltyTipCount = arg4;
        this.qrCodeTipCount = arg5;
    }
    public TipCount() {
    }
}
