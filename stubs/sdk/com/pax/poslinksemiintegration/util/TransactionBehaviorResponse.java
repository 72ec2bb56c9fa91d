/*
 * Stand-in for the PAX POSLink SDK class TransactionBehaviorResponse, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

import com.pax.poslinkadmin.constant.UserLanguage;
import com.pax.poslinksemiintegration.constant.PinEntryStatus;

public class TransactionBehaviorResponse {
    private PinEntryStatus pinStatusNumber;
    private UserLanguage userLanguageStatus;
    public TransactionBehaviorResponse(PinEntryStatus arg0, UserLanguage arg1) {
        this.pinStatusNumber = arg0;
        this.userLanguageStatus = arg1;
    }
    public TransactionBehaviorResponse() {
    }
}
