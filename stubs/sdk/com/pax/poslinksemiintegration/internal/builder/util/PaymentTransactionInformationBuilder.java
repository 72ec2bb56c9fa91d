/*
 * Stand-in for the PAX POSLink SDK class PaymentTransactionInformationBuilder, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.internal.builder.util;

import com.pax.poslinksemiintegration.constant.SignatureResponseStatus;
import com.pax.poslinksemiintegration.util.PaymentTransactionInformation;

public class PaymentTransactionInformationBuilder {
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
    public PaymentTransactionInformation build() {
        return new PaymentTransactionInformation(this.discountAmount, this.edcType, this.globalUid, this.originalTipAmount, this.printLine1, this.printLine2, this.printLine3, this.printLine4, this.printLine5, this.settlementDate, this.signatureData, this.signatureStatus, this.sn);
    }
    public PaymentTransactionInformationBuilder discountAmount(Object arg0) {
        this.discountAmount = arg0;
        return this;
    }
    public PaymentTransactionInformationBuilder edcType(String arg0) {
        this.edcType = arg0;
        return this;
    }
    public PaymentTransactionInformationBuilder globalUid(String arg0) {
        this.globalUid = arg0;
        return this;
    }
    public PaymentTransactionInformationBuilder originalTipAmount(String arg0) {
        this.originalTipAmount = arg0;
        return this;
    }
    public PaymentTransactionInformationBuilder printLine1(String arg0) {
        this.printLine1 = arg0;
        return this;
    }
    public PaymentTransactionInformationBuilder printLine2(String arg0) {
        this.printLine2 = arg0;
        return this;
    }
    public PaymentTransactionInformationBuilder printLine3(String arg0) {
        this.printLine3 = arg0;
        return this;
    }
    public PaymentTransactionInformationBuilder printLine4(String arg0) {
        this.printLine4 = arg0;
        return this;
    }
    public PaymentTransactionInformationBuilder printLine5(String arg0) {
        this.printLine5 = arg0;
        return this;
    }
    public PaymentTransactionInformationBuilder settlementDate(String arg0) {
        this.settlementDate = arg0;
        return this;
    }
    public PaymentTransactionInformationBuilder signatureData(String arg0) {
        this.signatureData = arg0;
        return this;
    }
    public PaymentTransactionInformationBuilder signatureStatus(SignatureResponseStatus arg0) {
        this.signatureStatus = arg0;
        return this;
    }
    public PaymentTransactionInformationBuilder sn(String arg0) {
        this.sn = arg0;
        return this;
    }
}
