/*
 * Stand-in for the PAX POSLink SDK class CashierRequest, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

public class CashierRequest {
    private Object clerkId;
    private Object shiftId;
    public Object getClerkId() {
        return clerkId;
    }
    public Object getShiftId() {
        return shiftId;
    }
}
