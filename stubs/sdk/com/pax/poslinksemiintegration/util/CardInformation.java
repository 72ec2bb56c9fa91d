/*
 * Stand-in for the PAX POSLink SDK class CardInformation, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

import com.pax.poslinksemiintegration.constant.CardProgramType;
import com.pax.poslinksemiintegration.constant.HostProgramType;

public class CardInformation {
    private Object cardBin;
    private HostProgramType hostProgramType;
    private CardProgramType programType;
    private String updatedCardBin;
    public CardInformation(Object arg0, HostProgramType arg1, CardProgramType arg2, String arg3) {
        this.cardBin = arg0;
        this.hostProgramType = arg1;
        this.programType = arg2;
        this.updatedCardBin = arg3;
    }
    public CardInformation() {
    }
}
