/*
 * Stand-in for the PAX POSLink SDK class EwicInformationResponseBuilder, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.internal.builder.util;

import com.pax.poslinksemiintegration.util.EwicBalance;
import com.pax.poslinksemiintegration.util.EwicDetail;
import com.pax.poslinksemiintegration.util.EwicInformationResponse;
import java.util.List;

public class EwicInformationResponseBuilder {
    private String earliestBenefitExpiryDate;
    private List<EwicBalance> ewicBalance;
    private List<EwicDetail> ewicDetail;
    public EwicInformationResponse build() {
        return new EwicInformationResponse(this.earliestBenefitExpiryDate, this.ewicBalance, this.ewicDetail);
    }
    public EwicInformationResponseBuilder earliestBenefitExpiryDate(String arg0) {
        this.earliestBenefitExpiryDate = arg0;
        return this;
    }
    public EwicInformationResponseBuilder ewicBalance(List<EwicBalance> arg0) {
        this.ewicBalance = arg0;
        return this;
    }
    public EwicInformationResponseBuilder ewicDetail(List<EwicDetail> arg0) {
        this.ewicDetail = arg0;
        return this;
    }
}
