/*
 * Stand-in for the PAX POSLink SDK class CommercialResponseBuilder, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.internal.builder.util;

import com.pax.poslinksemiintegration.constant.TaxExemptIndicator;
import com.pax.poslinksemiintegration.util.CommercialResponse;

public class CommercialResponseBuilder {
    private String customerCode;
    private String destinationZipCode;
    private String merchantTaxId;
    private String poNumber;
    private String productDescription;
    private TaxExemptIndicator taxExempt;
    private String taxExemptId;
    public CommercialResponse build() {
        return new CommercialResponse(this.customerCode, this.destinationZipCode, this.merchantTaxId, this.poNumber, this.productDescription, this.taxExempt, this.taxExemptId);
    }
    public CommercialResponseBuilder customerCode(String arg0) {
        this.customerCode = arg0;
        return this;
    }
    public CommercialResponseBuilder destinationZipCode(String arg0) {
        this.destinationZipCode = arg0;
        return this;
    }
    public CommercialResponseBuilder merchantTaxId(String arg0) {
        this.merchantTaxId = arg0;
        return this;
    }
    public CommercialResponseBuilder poNumber(String arg0) {
        this.poNumber = arg0;
        return this;
    }
    public CommercialResponseBuilder productDescription(String arg0) {
        this.productDescription = arg0;
        return this;
    }
    public CommercialResponseBuilder taxExempt(TaxExemptIndicator arg0) {
        this.taxExempt = arg0;
        return this;
    }
    public CommercialResponseBuilder taxExemptId(String arg0) {
        this.taxExemptId = arg0;
        return this;
    }
}
