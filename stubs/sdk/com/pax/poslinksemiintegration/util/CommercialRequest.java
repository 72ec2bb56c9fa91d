/*
 * Stand-in for the PAX POSLink SDK class CommercialRequest, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

import com.pax.poslinksemiintegration.constant.TaxExemptIndicator;
import java.util.List;

public class CommercialRequest {
    private Object additionalFees;
    private Object customerCode;
    private Object destinationCountryCode;
    private Object destinationZipCode;
    private Object discountAmount;
    private Object dutyAmount;
    private Object freightAmount;
    private Object lineItemDetails;
    private Object merchantTaxId;
    private Object orderDate;
    private Object poNumber;
    private Object productDescription;
    private Object shipFromZipCode;
    private Object shippingCompany;
    private Object shippingTrackingNumber;
    private Object summaryCommodityCode;
    private Object taxDetails;
    private Object taxExempt;
    private Object taxExemptId;
    public Object getAdditionalFees() {
        return additionalFees;
    }
    public Object getCustomerCode() {
        return customerCode;
    }
    public Object getDestinationCountryCode() {
        return destinationCountryCode;
    }
    public Object getDestinationZipCode() {
        return destinationZipCode;
    }
    public Object getDiscountAmount() {
        return discountAmount;
    }
    public Object getDutyAmount() {
        return dutyAmount;
    }
    public Object getFreightAmount() {
        return freightAmount;
    }
    /**
     * Always null in this stub, unlike the SDK getter, which returns the stored line item list.
     */
    public List<LineItemDetail> getLineItemDetails() {
        return null;
    }
    public Object getMerchantTaxId() {
        return merchantTaxId;
    }
    public Object getOrderDate() {
        return orderDate;
    }
    public Object getPoNumber() {
        return poNumber;
    }
    public Object getProductDescription() {
        return productDescription;
    }
    public Object getShipFromZipCode() {
        return shipFromZipCode;
    }
    public Object getShippingCompany() {
        return shippingCompany;
    }
    public Object getShippingTrackingNumber() {
        return shippingTrackingNumber;
    }
    public Object getSummaryCommodityCode() {
        return summaryCommodityCode;
    }
    /**
     * Also a fixed null here, unlike the SDK, which returns the stored tax detail list.
     */
    public List<TaxDetail> getTaxDetails() {
        return null;
    }
    /**
     * Fixed null in this stub, ignoring the taxExempt field, unlike the SDK getter.
     */
    public TaxExemptIndicator getTaxExempt() {
        return null;
    }
    public Object getTaxExemptId() {
        return taxExemptId;
    }
}
