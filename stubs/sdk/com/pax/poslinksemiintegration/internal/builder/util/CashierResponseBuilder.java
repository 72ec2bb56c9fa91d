/*
 * Stand-in for the PAX POSLink SDK class CashierResponseBuilder, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.internal.builder.util;

import com.pax.poslinksemiintegration.util.CashierResponse;

public class CashierResponseBuilder {
    private String clerkId;
    private String shiftId;
    public CashierResponse build() {
        return new CashierResponse(this.clerkId, this.shiftId);
    }
    public CashierResponseBuilder clerkId(String arg0) {
        this.clerkId = arg0;
        return this;
    }
    public CashierResponseBuilder shiftId(String arg0) {
        this.shiftId = arg0;
        return this;
    }
}
