/*
 * Stand-in for the PAX POSLink SDK class ExtraChargeItem, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

import com.pax.poslinksemiintegration.constant.ExtraChargeItemType;

public class ExtraChargeItem {
    private Object extraChargeAmount;
    private Object itemType;
    public Object getExtraChargeAmount() {
        return extraChargeAmount;
    }
    /**
     * Always null in this stub, not the stored item type.
     */
    public ExtraChargeItemType getItemType() {
        return null;
    }
}
