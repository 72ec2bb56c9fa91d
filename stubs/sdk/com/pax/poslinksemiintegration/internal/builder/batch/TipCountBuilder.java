/*
 * Stand-in for the PAX POSLink SDK class TipCountBuilder, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.internal.builder.batch;

import com.pax.poslinksemiintegration.batch.TipCount;

public class TipCountBuilder {
    private String cashTipCount;
    private String creditTipCount;
    private String debitTipCount;
    private String giftTipCount;
    private String loyaltyTipCount;
    private String qrCodeTipCount;
    public TipCount build() {
        return new TipCount(this.cashTipCount, this.creditTipCount, this.debitTipCount, this.giftTipCount, this.loyaltyTipCount, this.qrCodeTipCount);
    }
    public TipCountBuilder cashTipCount(String arg0) {
        this.cashTipCount = arg0;
        return this;
    }
    public TipCountBuilder creditTipCount(String arg0) {
        this.creditTipCount = arg0;
        return this;
    }
    public TipCountBuilder debitTipCount(String arg0) {
        this.debitTipCount = arg0;
        return this;
    }
    public TipCountBuilder giftTipCount(String arg0) {
        this.giftTipCount = arg0;
        return this;
    }
    public TipCountBuilder loyaltyTipCount(String arg0) {
        this.loyaltyTipCount = arg0;
        return this;
    }
    public TipCountBuilder qrCodeTipCount(String arg0) {
        this.qrCodeTipCount = arg0;
        return this;
    }
}
