/*
 * Stand-in for the PAX POSLink SDK class EwicInformationResponse, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

import java.util.List;

public class EwicInformationResponse {
    private String earliestBenefitExpiryDate;
    private List<EwicBalance> ewicBalance;
    private List<EwicDetail> ewicDetail;
    public EwicInformationResponse(String arg0, List<EwicBalance> arg1, List<EwicDetail> arg2) {
        this.earliestBenefitExpiryDate = arg0;
        this.ewicBalance = arg1;
        this.ewicDetail = arg2;
    }
    public EwicInformationResponse() {
    }
}
