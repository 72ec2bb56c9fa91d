/*
 * Stand-in for the PAX POSLink SDK class CommercialResponse, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

import com.pax.poslinksemiintegration.constant.TaxExemptIndicator;

public class CommercialResponse {
    private String customerCode;
    private String destinationZipCode;
    private String merchantTaxId;
    private String poNumber;
    private String productDescription;
    private TaxExemptIndicator taxExempt;
    private String taxExemptId;
    public CommercialResponse(String arg0, String arg1, String arg2, String arg3, String arg4, TaxExemptIndicator arg5, String arg6) {
        this.customerCode = arg0;
        this.destinationZipCode = arg1;
        this.merchantTaxId = arg2;
        this.poNumber = arg3;
        this.productDescription = arg4;
        this.taxExempt = arg5;
        this.taxExemptId = arg6;
    }
    public CommercialResponse() {
    }
}
