/*
 * Stand-in for the PAX POSLink SDK class TotalAmountBuilder, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.internal.builder.batch;

import com.pax.poslinksemiintegration.batch.TotalAmount;

public class TotalAmountBuilder {
    private String cashAmount;
    private String creditAmount;
    private String debitAmount;
    private String ebtAmount;
    private String giftAmount;
    private String loyaltyAmount;
    private String qrCodeAmount;
    public TotalAmount build() {
        return new TotalAmount(this.cashAmount, this.creditAmount, this.debitAmount, this.ebtAmount, this.giftAmount, this.loyaltyAmount, this.qrCodeAmount);
    }
    public TotalAmountBuilder cashAmount(String arg0) {
        this.cashAmount = arg0;
        return this;
    }
    public TotalAmountBuilder creditAmount(String arg0) {
        this.creditAmount = arg0;
        return this;
    }
    public TotalAmountBuilder debitAmount(String arg0) {
        this.debitAmount = arg0;
        return this;
    }
    public TotalAmountBuilder ebtAmount(String arg0) {
        this.ebtAmount = arg0;
        return this;
    }
    public TotalAmountBuilder giftAmount(String arg0) {
        this.giftAmount = arg0;
        return this;
    }
    public TotalAmountBuilder loyaltyAmount(String arg0) {
        this.loyaltyAmount = arg0;
        return this;
    }
    public TotalAmountBuilder qrCodeAmount(String arg0) {
        this.qrCodeAmount = arg0;
        return this;
    }
}
