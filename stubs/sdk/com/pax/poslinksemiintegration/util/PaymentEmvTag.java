/*
 * Stand-in for the PAX POSLink SDK class PaymentEmvTag, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

import com.pax.poslinkadmin.constant.CardholderVerificationMethod;

public class PaymentEmvTag {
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
    public PaymentEmvTag(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, String arg8, String arg9, String arg10, String arg11, CardholderVerificationMethod arg12, String arg13, String arg14, String arg15, String arg16, String arg17, String arg18, String arg19, String arg20, String arg21, String arg22, Object arg23, String arg24, String arg25) {
        this.ac = arg0;
        this.aid = arg1;
        this.aip = arg2;
        this.appLabel = arg3;
        this.appPreferName = arg4;
        this.arc = arg5;
        this.arqc = arg6;
        this.atc = arg7;
        this.auc = arg8;
        this.avn = arg9;
        this.cdol2 = arg10;
        this.cid = arg11;
        this.cvm = arg12;
        this.hostResponseEmvData = arg13;
        this.iacDefault = arg14;
        this.iacDenial = arg15;
        this.iacOnline = arg16;
        this.iad = arg17;
        this.issuerAuthorizationData = arg18;
        this.panSequenceNumber = arg19;
        this.tacDefault = arg20;
        this.tacDenial = arg21;
        this.tacOnline = arg22;
        this.tc = arg23;
        this.tsi = arg24;
        this.tvr = arg25;
    }
    public PaymentEmvTag() {
    }
}
