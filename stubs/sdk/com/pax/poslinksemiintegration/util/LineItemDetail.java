/*
 * Stand-in for the PAX POSLink SDK class LineItemDetail, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

import java.util.List;

public class LineItemDetail {
    private Object itemCommodityCode;
    private Object itemDescription;
    private Object itemDiscountAmount;
    private Object itemDiscountRate;
    private Object itemMeasurementUnit;
    private Object itemQuantity;
    private Object itemSequenceNumber;
    private Object itemUnitPrice;
    private Object lineItemTotal;
    private Object productCode;
    private Object taxDetails;
    public Object getItemCommodityCode() {
        return itemCommodityCode;
    }
    public Object getItemDescription() {
        return itemDescription;
    }
    public Object getItemDiscountAmount() {
        return itemDiscountAmount;
    }
    public Object getItemDiscountRate() {
        return itemDiscountRate;
    }
    public Object getItemMeasurementUnit() {
        return itemMeasurementUnit;
    }
    public Object getItemQuantity() {
        return itemQuantity;
    }
    public Object getItemSequenceNumber() {
        return itemSequenceNumber;
    }
    public Object getItemUnitPrice() {
        return itemUnitPrice;
    }
    public Object getLineItemTotal() {
        return lineItemTotal;
    }
    public Object getProductCode() {
        return productCode;
    }
    /**
     * Always null in this stub, unlike the SDK getter, which returns the stored tax detail list.
     */
    public List<TaxDetail> getTaxDetails() {
        return null;
    }
}
