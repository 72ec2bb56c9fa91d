/*
 * Stand-in for the PAX POSLink SDK class AdditionalResponseData, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

public class AdditionalResponseData {
    private String aci;
    private String authorizingNetworkId;
    private String bankNetData;
    private String cardLevelResult;
    private String cvvErrorCode;
    private String discoverNrid;
    private String discoverPosEntry;
    private String discoverProcessCode;
    private String discoverResponseCode;
    private String discoverTransactionQualifier;
    private String emvTags;
    private String localDateTime;
    private String originalStan;
    private String posData;
    private String posEntryMode;
    private String posEntryModeChange;
    private String serviceCode;
    private String sourceReasonCode;
    private String spendQInd;
    private String termEntryCapable;
    private String transactionEditErrorCode;
    private String transactionId;
    private String transmissionDatetime;
    private String wltId;
    private String xCodeResponse;
    public AdditionalResponseData(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, String arg8, String arg9, String arg10, String arg11, String arg12, String arg13, String arg14, String arg15, String arg16, String arg17, String arg18, String arg19, String arg20, String arg21, String arg22, String arg23, String arg24) {
        this.aci = arg0;
        this.authorizingNetworkId = arg1;
        this.bankNetData = arg2;
        this.cardLevelResult = arg3;
        this.cvvErrorCode = arg4;
        this.discoverNrid = arg5;
        this.discoverPosEntry = arg6;
        this.discoverProcessCode = arg7;
        this.discoverResponseCode = arg8;
        this.discoverTransactionQualifier = arg9;
        this.emvTags = arg10;
        this.localDateTime = arg11;
        this.originalStan = arg12;
        this.posData = arg13;
        this.posEntryMode = arg14;
        this.posEntryModeChange = arg15;
        this.serviceCode = arg16;
        this.sourceReasonCode = arg17;
        this.spendQInd = arg18;
        this.termEntryCapable = arg19;
        this.transactionEditErrorCode = arg20;
        this.transactionId = arg21;
        this.transmissionDatetime = arg22;
        this.wltId = arg23;
        this.xCodeResponse = arg24;
    }
    public AdditionalResponseData() {
    }
}
