/*
 * Stand-in for the PAX POSLink SDK class TotalCount, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.batch;

public class TotalCount {
    private String cashCount;
    private String creditCount;
    private String debitCount;
    private String ebtCount;
    private String giftCount;
    private String loyaltyCount;
    private String qrCodeCount;
    public TotalCount(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6) {
        this.cashCount = arg0;
        this.creditCount = arg1;
        this.debitCount = arg2;
        this.ebtCount = arg3;
        this.giftCount = arg4;
        this.loyaltyCount = arg5;
        this.qrCodeCount = arg6;
    }
    public TotalCount() {
    }
}
