/*
 * Stand-in for the PAX POSLink SDK class TotalTax, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

import com.pax.poslinksemiintegration.constant.TaxType;

public class TotalTax {
    private String cashTotalTaxAmount;
    private String creditTotalTaxAmount;
    private String debitTotalTaxAmount;
    private String ebtTotalTaxAmount;
    private String giftTotalTaxAmount;
    private String loyaltyTotalTaxAmount;
    private String qrCodeTotalTaxAmount;
    private TaxType taxType;
    public TotalTax(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, TaxType arg7) {
        this.cashTotalTaxAmount = arg0;
        this.creditTotalTaxAmount = arg1;
        this.debitTotalTaxAmount = arg2;
        this.ebtTotalTaxAmount = arg3;
        this.giftTotalTaxAmount = arg4;
        this.loyaltyTotalTaxAmount = arg5;
        this.qrCodeTotalTaxAmount = arg6;
        this.taxType = arg7;
    }
    public TotalTax() {
    }
}
