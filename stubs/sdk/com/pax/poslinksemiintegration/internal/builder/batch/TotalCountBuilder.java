/*
 * Stand-in for the PAX POSLink SDK class TotalCountBuilder, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.internal.builder.batch;

import com.pax.poslinksemiintegration.batch.TotalCount;

public class TotalCountBuilder {
    private String cashCount;
    private String creditCount;
    private String debitCount;
    private String ebtCount;
    private String giftCount;
    private String loyaltyCount;
    private String qrCodeCount;
    public TotalCount build() {
        return new TotalCount(this.cashCount, this.creditCount, this.debitCount, this.ebtCount, this.giftCount, this.loyaltyCount, this.qrCodeCount);
    }
    public TotalCountBuilder cashCount(String arg0) {
        this.cashCount = arg0;
        return this;
    }
    public TotalCountBuilder creditCount(String arg0) {
        this.creditCount = arg0;
        return this;
    }
    public TotalCountBuilder debitCount(String arg0) {
        this.debitCount = arg0;
        return this;
    }
    public TotalCountBuilder ebtCount(String arg0) {
        this.ebtCount = arg0;
        return this;
    }
    public TotalCountBuilder giftCount(String arg0) {
        this.giftCount = arg0;
        return this;
    }
    public TotalCountBuilder loyaltyCount(String arg0) {
        this.loyaltyCount = arg0;
        return this;
    }
    public TotalCountBuilder qrCodeCount(String arg0) {
        this.qrCodeCount = arg0;
        return this;
    }
}
