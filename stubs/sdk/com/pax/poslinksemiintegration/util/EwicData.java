/*
 * Stand-in for the PAX POSLink SDK class EwicData, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

public class EwicData {
    private Object upcPluData;
    private Object upcPluInd;
    private Object upcPrice;
    private Object upcQty;
    public Object getUpcPluData() {
        return upcPluData;
    }
    public Object getUpcPluInd() {
        return upcPluInd;
    }
    public Object getUpcPrice() {
        return upcPrice;
    }
    public Object getUpcQty() {
        return upcQty;
    }
}
