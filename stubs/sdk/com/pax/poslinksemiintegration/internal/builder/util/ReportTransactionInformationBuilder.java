/*
 * Stand-in for the PAX POSLink SDK class ReportTransactionInformationBuilder, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.internal.builder.util;

import com.pax.poslinksemiintegration.constant.SignatureResponseStatus;
import com.pax.poslinksemiintegration.util.ReportTransactionInformation;

public class ReportTransactionInformationBuilder {
    private Object discountAmount;
    private String globalUid;
    private String settlementDate;
    private SignatureResponseStatus signatureStatus;
    private String sn;
    public ReportTransactionInformation build() {
        return new ReportTransactionInformation(this.discountAmount, this.globalUid, this.settlementDate, this.signatureStatus, this.sn);
    }
    public ReportTransactionInformationBuilder discountAmount(Object arg0) {
        this.discountAmount = arg0;
        return this;
    }
    public ReportTransactionInformationBuilder globalUid(String arg0) {
        this.globalUid = arg0;
        return this;
    }
    public ReportTransactionInformationBuilder settlementDate(String arg0) {
        this.settlementDate = arg0;
        return this;
    }
    public ReportTransactionInformationBuilder signatureStatus(SignatureResponseStatus arg0) {
        this.signatureStatus = arg0;
        return this;
    }
    public ReportTransactionInformationBuilder sn(String arg0) {
        this.sn = arg0;
        return this;
    }
}
