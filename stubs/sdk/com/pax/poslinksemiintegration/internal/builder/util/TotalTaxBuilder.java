/*
 * Stand-in for the PAX POSLink SDK class TotalTaxBuilder, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.internal.builder.util;

import com.pax.poslinksemiintegration.constant.TaxType;
import com.pax.poslinksemiintegration.util.TotalTax;

public class TotalTaxBuilder {
    private String cashTotalTaxAmount;
    private String creditTotalTaxAmount;
    private String debitTotalTaxAmount;
    private String ebtTotalTaxAmount;
    private String giftTotalTaxAmount;
    private String loyaltyTotalTaxAmount;
    private String qrCodeTotalTaxAmount;
    private TaxType taxType;
    public TotalTax build() {
        return new TotalTax(this.cashTotalTaxAmount, this.creditTotalTaxAmount, this.debitTotalTaxAmount, this.ebtTotalTaxAmount, this.giftTotalTaxAmount, this.loyaltyTotalTaxAmount, this.qrCodeTotalTaxAmount, this.taxType);
    }
    public TotalTaxBuilder cashTotalTaxAmount(String arg0) {
        this.cashTotalTaxAmount = arg0;
        return this;
    }
    public TotalTaxBuilder creditTotalTaxAmount(String arg0) {
        this.creditTotalTaxAmount = arg0;
        return this;
    }
    public TotalTaxBuilder debitTotalTaxAmount(String arg0) {
        this.debitTotalTaxAmount = arg0;
        return this;
    }
    public TotalTaxBuilder ebtTotalTaxAmount(String arg0) {
        this.ebtTotalTaxAmount = arg0;
        return this;
    }
    public TotalTaxBuilder giftTotalTaxAmount(String arg0) {
        this.giftTotalTaxAmount = arg0;
        return this;
    }
    public TotalTaxBuilder loyaltyTotalTaxAmount(String arg0) {
        this.loyaltyTotalTaxAmount = arg0;
        return this;
    }
    public TotalTaxBuilder qrCodeTotalTaxAmount(String arg0) {
        this.qrCodeTotalTaxAmount = arg0;
        return this;
    }
    public TotalTaxBuilder taxType(TaxType arg0) {
        this.taxType = arg0;
        return this;
    }
}
