/*
 * Stand-in for the PAX POSLink SDK class LodgingItem, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

import com.pax.poslinksemiintegration.constant.AdditionalChargeItemType;

public class LodgingItem {
    private Object itemAmount;
    private Object itemCode;
    private AdditionalChargeItemType itemType;
    public Object getItemAmount() {
        return itemAmount;
    }
    public Object getItemCode() {
        return itemCode;
    }
    public AdditionalChargeItemType getItemType() {
        return itemType;
    }
}
