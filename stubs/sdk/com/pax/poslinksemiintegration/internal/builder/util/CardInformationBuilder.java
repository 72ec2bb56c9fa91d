/*
 * Stand-in for the PAX POSLink SDK class CardInformationBuilder, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.internal.builder.util;

import com.pax.poslinksemiintegration.constant.CardProgramType;
import com.pax.poslinksemiintegration.constant.HostProgramType;
import com.pax.poslinksemiintegration.util.CardInformation;

public class CardInformationBuilder {
    private Object cardBin;
    private HostProgramType hostProgramType;
    private CardProgramType programType;
    private String updatedCardBin;
    public CardInformation build() {
        return new CardInformation(this.cardBin, this.hostProgramType, this.programType, this.updatedCardBin);
    }
    public CardInformationBuilder cardBin(Object arg0) {
        this.cardBin = arg0;
        return this;
    }
    public CardInformationBuilder hostProgramType(HostProgramType arg0) {
        this.hostProgramType = arg0;
        return this;
    }
    public CardInformationBuilder programType(CardProgramType arg0) {
        this.programType = arg0;
        return this;
    }
    public CardInformationBuilder updatedCardBin(String arg0) {
        this.updatedCardBin = arg0;
        return this;
    }
}
