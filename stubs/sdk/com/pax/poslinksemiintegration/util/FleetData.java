/*
 * Stand-in for the PAX POSLink SDK class FleetData, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

public class FleetData {
    private Object productAmount;
    private Object productCode;
    private Object quantity;
    private Object unitOfMeasure;
    private Object unitPrice;
    public Object getProductAmount() {
        return productAmount;
    }
    public Object getProductCode() {
        return productCode;
    }
    public Object getQuantity() {
        return quantity;
    }
    public Object getUnitOfMeasure() {
        return unitOfMeasure;
    }
    public Object getUnitPrice() {
        return unitPrice;
    }
}
