/*
 * Stand-in for the PAX POSLink SDK class TaxDetail, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

import com.pax.poslinksemiintegration.constant.TaxType;

public class TaxDetail {
    private String alternateTaxId;
    private String customerTaxId;
    private String merchantTaxId;
    private String taxAmount;
    private String taxRate;
    private TaxType taxType;
    private String valueAddedTaxInvoiceNumber;
    public String getAlternateTaxId() {
        return alternateTaxId;
    }
    public String getCustomerTaxId() {
        return customerTaxId;
    }
    public String getMerchantTaxId() {
        return merchantTaxId;
    }
    public String getTaxAmount() {
        return taxAmount;
    }
    public String getTaxRate() {
        return taxRate;
    }
    public TaxType getTaxType() {
        return taxType;
    }
    public String getValueAddedTaxInvoiceNumber() {
        return valueAddedTaxInvoiceNumber;
    }
    public static final class Builder {
        private TaxType taxType;
        private String taxAmount;
        private String taxRate;
        private String merchantTaxId;
        private String customerTaxId;
        private String valueAddedTaxInvoiceNumber;
        private String alternateTaxId;
        public Builder taxType(TaxType value) {
            this.taxType = value;
            return this;
        }
        public Builder taxAmount(String value) {
            this.taxAmount = value;
            return this;
        }
        public Builder taxRate(String value) {
            this.taxRate = value;
            return this;
        }
        public Builder merchantTaxId(String value) {
            this.merchantTaxId = value;
            return this;
        }
        public Builder customerTaxId(String value) {
            this.customerTaxId = value;
            return this;
        }
        public Builder valueAddedTaxInvoiceNumber(String value) {
            this.valueAddedTaxInvoiceNumber = value;
            return this;
        }
        public Builder alternateTaxId(String value) {
            this.alternateTaxId = value;
            return this;
        }
        public TaxDetail build() {
            TaxDetail result = new TaxDetail();
            result.taxType = taxType;
            result.taxAmount = taxAmount;
            result.taxRate = taxRate;
            result.merchantTaxId = merchantTaxId;
            result.customerTaxId = customerTaxId;
            result.valueAddedTaxInvoiceNumber = valueAddedTaxInvoiceNumber;
            result.alternateTaxId = alternateTaxId;
            return result;
        }
    }
}
