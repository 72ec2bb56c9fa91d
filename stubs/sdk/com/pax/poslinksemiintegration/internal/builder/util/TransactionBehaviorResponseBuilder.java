/*
 * Stand-in for the PAX POSLink SDK class TransactionBehaviorResponseBuilder, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.internal.builder.util;

import com.pax.poslinkadmin.constant.UserLanguage;
import com.pax.poslinksemiintegration.constant.PinEntryStatus;
import com.pax.poslinksemiintegration.util.TransactionBehaviorResponse;

public class TransactionBehaviorResponseBuilder {
    private PinEntryStatus pinStatusNumber;
    private UserLanguage userLanguageStatus;
    public TransactionBehaviorResponse build() {
        return new TransactionBehaviorResponse(this.pinStatusNumber, this.userLanguageStatus);
    }
    public TransactionBehaviorResponseBuilder pinStatusNumber(PinEntryStatus arg0) {
        this.pinStatusNumber = arg0;
        return this;
    }
    public TransactionBehaviorResponseBuilder userLanguageStatus(UserLanguage arg0) {
        this.userLanguageStatus = arg0;
        return this;
    }
}
