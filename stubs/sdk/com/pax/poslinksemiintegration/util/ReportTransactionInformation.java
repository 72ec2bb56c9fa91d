/*
 * Stand-in for the PAX POSLink SDK class ReportTransactionInformation, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

import com.pax.poslinksemiintegration.constant.SignatureResponseStatus;

public class ReportTransactionInformation {
    private Object discountAmount;
    private String globalUid;
    private String settlementDate;
    private SignatureResponseStatus signatureStatus;
    private String sn;
    public ReportTransactionInformation(Object arg0, String arg1, String arg2, SignatureResponseStatus arg3, String arg4) {
        this.discountAmount = arg0;
        this.globalUid = arg1;
        this.settlementDate = arg2;
        this.signatureStatus = arg3;
        this.sn = arg4;
    }
    public ReportTransactionInformation() {
    }
}
