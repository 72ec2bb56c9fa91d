/*
 * Stand-in for the PAX POSLink SDK class TipAmountBuilder, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.internal.builder.batch;

import com.pax.poslinksemiintegration.batch.TipAmount;

public class TipAmountBuilder {
    private String cashTipAmount;
    private String creditTipAmount;
    private String debitTipAmount;
    private String giftTipAmount;
    private String loyaltyTipAmount;
    private String qrCodeTipAmount;
    public TipAmount build() {
        return new TipAmount(this.cashTipAmount, this.creditTipAmount, this.debitTipAmount, this.giftTipAmount, this.loyaltyTipAmount, this.qrCodeTipAmount);
    }
    public TipAmountBuilder cashTipAmount(String arg0) {
        this.cashTipAmount = arg0;
        return this;
    }
    public TipAmountBuilder creditTipAmount(String arg0) {
        this.creditTipAmount = arg0;
        return this;
    }
    public TipAmountBuilder debitTipAmount(String arg0) {
        this.debitTipAmount = arg0;
        return this;
    }
    public TipAmountBuilder giftTipAmount(String arg0) {
        this.giftTipAmount = arg0;
        return this;
    }
    public TipAmountBuilder loyaltyTipAmount(String arg0) {
        this.loyaltyTipAmount = arg0;
        return this;
    }
    public TipAmountBuilder qrCodeTipAmount(String arg0) {
        this.qrCodeTipAmount = arg0;
        return this;
    }
}
