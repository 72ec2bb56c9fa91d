/*
 * Stand-in for the PAX POSLink SDK class ReportEmvTagBuilder, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.internal.builder.util;

import com.pax.poslinkadmin.constant.CardholderVerificationMethod;
import com.pax.poslinksemiintegration.util.ReportEmvTag;

public class ReportEmvTagBuilder {
    private String aid;
    private String appLabel;
    private String appPreferName;
    private String arc;
    private String arqc;
    private String atc;
    private String cid;
    private CardholderVerificationMethod cvm;
    private String iad;
    private String panSequenceNumber;
    private Object tc;
    private String tsi;
    private String tvr;
    public ReportEmvTagBuilder aid(String arg0) {
        this.aid = arg0;
        return this;
    }
    public ReportEmvTagBuilder appLabel(String arg0) {
        this.appLabel = arg0;
        return this;
    }
    public ReportEmvTagBuilder appPreferName(String arg0) {
        this.appPreferName = arg0;
        return this;
    }
    public ReportEmvTagBuilder arc(String arg0) {
        this.arc = arg0;
        return this;
    }
    public ReportEmvTagBuilder arqc(String arg0) {
        this.arqc = arg0;
        return this;
    }
    public ReportEmvTagBuilder atc(String arg0) {
        this.atc = arg0;
        return this;
    }
    public ReportEmvTag build() {
        return new ReportEmvTag(this.aid, this.appLabel, this.appPreferName, this.arc, this.arqc, this.atc, this.cid, this.cvm, this.iad, this.panSequenceNumber, this.tc, this.tsi, this.tvr);
    }
    public ReportEmvTagBuilder cid(String arg0) {
        this.cid = arg0;
        return this;
    }
    public ReportEmvTagBuilder cvm(CardholderVerificationMethod arg0) {
        this.cvm = arg0;
        return this;
    }
    public ReportEmvTagBuilder iad(String arg0) {
        this.iad = arg0;
        return this;
    }
    public ReportEmvTagBuilder panSequenceNumber(String arg0) {
        this.panSequenceNumber = arg0;
        return this;
    }
    public ReportEmvTagBuilder tc(Object arg0) {
        this.tc = arg0;
        return this;
    }
    public ReportEmvTagBuilder tsi(String arg0) {
        this.tsi = arg0;
        return this;
    }
    public ReportEmvTagBuilder tvr(String arg0) {
        this.tvr = arg0;
        return this;
    }
}
