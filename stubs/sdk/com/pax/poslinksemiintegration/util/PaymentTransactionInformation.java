/*
 * Stand-in for the PAX POSLink SDK class PaymentTransactionInformation, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

import com.pax.poslinksemiintegration.constant.SignatureResponseStatus;

public class PaymentTransactionInformation {
    private Object discountAmount;
    private String edcType;
    private String globalUid;
    private String originalTipAmount;
    private String printLine1;
    private String printLine2;
    private String printLine3;
    private String printLine4;
    private String printLine5;
    private String settlementDate;
    private String signatureData;
    private SignatureResponseStatus signatureStatus;
    private String sn;
    public PaymentTransactionInformation(Object arg0, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, String arg8, String arg9, String arg10, SignatureResponseStatus arg11, String arg12) {
        this.discountAmount = arg0;
        this.edcType = arg1;
        this.globalUid = arg2;
        this.originalTipAmount = arg3;
        this.printLine1 = arg4;
        this.printLine2 = arg5;
        this.printLine3 = arg6;
        this.printLine4 = arg7;
        this.printLine5 = arg8;
        this.settlementDate = arg9;
        this.signatureData = arg10;
        this.signatureStatus = arg11;
        this.sn = arg12;
    }
    public PaymentTransactionInformation() {
    }
}
