/*
 * Stand-in for the PAX POSLink SDK class PaymentEmvTagBuilder, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.internal.builder.util;

import com.pax.poslinkadmin.constant.CardholderVerificationMethod;
import com.pax.poslinksemiintegration.util.PaymentEmvTag;

public class PaymentEmvTagBuilder {
    private String ac;
    private String aid;
    private String aip;
    private String appLabel;
    private String appPreferName;
    private String arc;
    private String arqc;
    private String atc;
    private String auc;
    private String avn;
    private String cdol2;
    private String cid;
    private CardholderVerificationMethod cvm;
    private String hostResponseEmvData;
    private String iacDefault;
    private String iacDenial;
    private String iacOnline;
    private String iad;
    private String issuerAuthorizationData;
    private String panSequenceNumber;
    private String tacDefault;
    private String tacDenial;
    private String tacOnline;
    private Object tc;
    private String tsi;
    private String tvr;
    public PaymentEmvTagBuilder ac(String arg0) {
        this.ac = arg0;
        return this;
    }
    public PaymentEmvTagBuilder aid(String arg0) {
        this.aid = arg0;
        return this;
    }
    public PaymentEmvTagBuilder aip(String arg0) {
        this.aip = arg0;
        return this;
    }
    public PaymentEmvTagBuilder appLabel(String arg0) {
        this.appLabel = arg0;
        return this;
    }
    public PaymentEmvTagBuilder appPreferName(String arg0) {
        this.appPreferName = arg0;
        return this;
    }
    public PaymentEmvTagBuilder arc(String arg0) {
        this.arc = arg0;
        return this;
    }
    public PaymentEmvTagBuilder arqc(String arg0) {
        this.arqc = arg0;
        return this;
    }
    public PaymentEmvTagBuilder atc(String arg0) {
        this.atc = arg0;
        return this;
    }
    public PaymentEmvTagBuilder auc(String arg0) {
        this.auc = arg0;
        return this;
    }
    public PaymentEmvTagBuilder avn(String arg0) {
        this.avn = arg0;
        return this;
    }
    public PaymentEmvTag build() {
        return new PaymentEmvTag(this.ac, this.aid, this.aip, this.appLabel, this.appPreferName, this.arc, this.arqc, this.atc, this.auc, this.avn, this.cdol2, this.cid, this.cvm, this.hostResponseEmvData, this.iacDefault, this.iacDenial, this.iacOnline, this.iad, this.issuerAuthorizationData, this.panSequenceNumber, this.tacDefault, this.tacDenial, this.tacOnline, this.tc, this.tsi, this.tvr);
    }
    public PaymentEmvTagBuilder cdol2(String arg0) {
        this.cdol2 = arg0;
        return this;
    }
    public PaymentEmvTagBuilder cid(String arg0) {
        this.cid = arg0;
        return this;
    }
    public PaymentEmvTagBuilder cvm(CardholderVerificationMethod arg0) {
        this.cvm = arg0;
        return this;
    }
    public PaymentEmvTagBuilder hostResponseEmvData(String arg0) {
        this.hostResponseEmvData = arg0;
        return this;
    }
    public PaymentEmvTagBuilder iacDefault(String arg0) {
        this.iacDefault = arg0;
        return this;
    }
    public PaymentEmvTagBuilder iacDenial(String arg0) {
        this.iacDenial = arg0;
        return this;
    }
    public PaymentEmvTagBuilder iacOnline(String arg0) {
        this.iacOnline = arg0;
        return this;
    }
    public PaymentEmvTagBuilder iad(String arg0) {
        this.iad = arg0;
        return this;
    }
    public PaymentEmvTagBuilder issuerAuthorizationData(String arg0) {
        this.issuerAuthorizationData = arg0;
        return this;
    }
    public PaymentEmvTagBuilder panSequenceNumber(String arg0) {
        this.panSequenceNumber = arg0;
        return this;
    }
    public PaymentEmvTagBuilder tacDefault(String arg0) {
        this.tacDefault = arg0;
        return this;
    }
    public PaymentEmvTagBuilder tacDenial(String arg0) {
        this.tacDenial = arg0;
        return this;
    }
    public PaymentEmvTagBuilder tacOnline(String arg0) {
        this.tacOnline = arg0;
        return this;
    }
    public PaymentEmvTagBuilder tc(Object arg0) {
        this.tc = arg0;
        return this;
    }
    public PaymentEmvTagBuilder tsi(String arg0) {
        this.tsi = arg0;
        return this;
    }
    public PaymentEmvTagBuilder tvr(String arg0) {
        this.tvr = arg0;
        return this;
    }
}
