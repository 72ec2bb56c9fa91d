/*
 * Stand-in for the PAX POSLink SDK class ReportEmvTag, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

import com.pax.poslinkadmin.constant.CardholderVerificationMethod;

public class ReportEmvTag {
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
    public ReportEmvTag(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, CardholderVerificationMethod arg7, String arg8, String arg9, Object arg10, String arg11, String arg12) {
        this.aid = arg0;
        this.appLabel = arg1;
        this.appPreferName = arg2;
        this.arc = arg3;
        this.arqc = arg4;
        this.atc = arg5;
        this.cid = arg6;
        this.cvm = arg7;
        this.iad = arg8;
        this.panSequenceNumber = arg9;
        this.tc = arg10;
        this.tsi = arg11;
        this.tvr = arg12;
    }
    public ReportEmvTag() {
    }
}
