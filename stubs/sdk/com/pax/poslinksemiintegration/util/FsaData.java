/*
 * Stand-in for the PAX POSLink SDK class FsaData, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

public class FsaData {
    private String clinicalAmount;
    private String copayAmount;
    private String dentalAmount;
    private String healthCareAmount;
    private String overTheCounterAmount;
    private String rxAmount;
    private String transitAmount;
    private String visionAmount;
    public String getClinicalAmount() {
        return clinicalAmount;
    }
    public String getCopayAmount() {
        return copayAmount;
    }
    public String getDentalAmount() {
        return dentalAmount;
    }
    public String getHealthCareAmount() {
        return healthCareAmount;
    }
    public String getOverTheCounterAmount() {
        return overTheCounterAmount;
    }
    public String getRxAmount() {
        return rxAmount;
    }
    public String getTransitAmount() {
        return transitAmount;
    }
    public String getVisionAmount() {
        return visionAmount;
    }
}
