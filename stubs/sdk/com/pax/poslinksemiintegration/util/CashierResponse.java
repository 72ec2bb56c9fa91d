/*
 * Stand-in for the PAX POSLink SDK class CashierResponse, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

public class CashierResponse {
    private String clerkId;
    private String shiftId;
    public CashierResponse(String arg0, String arg1) {
        this.clerkId = arg0;
        this.shiftId = arg1;
    }
    public CashierResponse() {
    }
}
