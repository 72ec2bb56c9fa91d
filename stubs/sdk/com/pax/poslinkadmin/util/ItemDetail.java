/*
 * Stand-in for the PAX POSLink SDK class ItemDetail, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinkadmin.util;

import com.pax.poslinkadmin.constant.ItemDetailUnit;

public class ItemDetail {
    private Object pluCode;
    private Object price;
    private Object productImageDescription;
    private Object productImageName;
    private Object productName;
    private Object quantity;
    private Object tax;
    private Object unit;
    private Object unitPrice;
    public Object getPluCode() {
        return pluCode;
    }
    public Object getPrice() {
        return price;
    }
    public Object getProductImageDescription() {
        return productImageDescription;
    }
    public Object getProductImageName() {
        return productImageName;
    }
    public Object getProductName() {
        return productName;
    }
    public Object getQuantity() {
        return quantity;
    }
    public Object getTax() {
        return tax;
    }
    public ItemDetailUnit getUnit() {
        return null;
    }
    public Object getUnitPrice() {
        return unitPrice;
    }
}
