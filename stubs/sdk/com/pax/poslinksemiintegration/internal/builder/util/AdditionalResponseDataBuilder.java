/*
 * Stand-in for the PAX POSLink SDK class AdditionalResponseDataBuilder, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.internal.builder.util;

import com.pax.poslinksemiintegration.util.AdditionalResponseData;

public class AdditionalResponseDataBuilder {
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
    public AdditionalResponseDataBuilder aci(String arg0) {
        this.aci = arg0;
        return this;
    }
    public AdditionalResponseDataBuilder authorizingNetworkId(String arg0) {
        this.authorizingNetworkId = arg0;
        return this;
    }
    public AdditionalResponseDataBuilder bankNetData(String arg0) {
        this.bankNetData = arg0;
        return this;
    }
    public AdditionalResponseData build() {
        return new AdditionalResponseData(this.aci, this.authorizingNetworkId, this.bankNetData, this.cardLevelResult, this.cvvErrorCode, this.discoverNrid, this.discoverPosEntry, this.discoverProcessCode, this.discoverResponseCode, this.discoverTransactionQualifier, this.emvTags, this.localDateTime, this.originalStan, this.posData, this.posEntryMode, this.posEntryModeChange, this.serviceCode, this.sourceReasonCode, this.spendQInd, this.termEntryCapable, this.transactionEditErrorCode, this.transactionId, this.transmissionDatetime, this.wltId, this.xCodeResponse);
    }
    public AdditionalResponseDataBuilder cardLevelResult(String arg0) {
        this.cardLevelResult = arg0;
        return this;
    }
    public AdditionalResponseDataBuilder cvvErrorCode(String arg0) {
        this.cvvErrorCode = arg0;
        return this;
    }
    public AdditionalResponseDataBuilder discoverNrid(String arg0) {
        this.discoverNrid = arg0;
        return this;
    }
    public AdditionalResponseDataBuilder discoverPosEntry(String arg0) {
        this.discoverPosEntry = arg0;
        return this;
    }
    public AdditionalResponseDataBuilder discoverProcessCode(String arg0) {
        this.discoverProcessCode = arg0;
        return this;
    }
    public AdditionalResponseDataBuilder discoverResponseCode(String arg0) {
        this.discoverResponseCode = arg0;
        return this;
    }
    public AdditionalResponseDataBuilder discoverTransactionQualifier(String arg0) {
        this.discoverTransactionQualifier = arg0;
        return this;
    }
    public AdditionalResponseDataBuilder emvTags(String arg0) {
        this.emvTags = arg0;
        return this;
    }
    public AdditionalResponseDataBuilder localDateTime(String arg0) {
        this.localDateTime = arg0;
        return this;
    }
    public AdditionalResponseDataBuilder originalStan(String arg0) {
        this.originalStan = arg0;
        return this;
    }
    public AdditionalResponseDataBuilder posData(String arg0) {
        this.posData = arg0;
        return this;
    }
    public AdditionalResponseDataBuilder posEntryMode(String arg0) {
        this.posEntryMode = arg0;
        return this;
    }
    public AdditionalResponseDataBuilder posEntryModeChange(String arg0) {
        this.posEntryModeChange = arg0;
        return this;
    }
    public AdditionalResponseDataBuilder serviceCode(String arg0) {
        this.serviceCode = arg0;
        return this;
    }
    public AdditionalResponseDataBuilder sourceReasonCode(String arg0) {
        this.sourceReasonCode = arg0;
        return this;
    }
    public AdditionalResponseDataBuilder spendQInd(String arg0) {
        this.spendQInd = arg0;
        return this;
    }
    public AdditionalResponseDataBuilder termEntryCapable(String arg0) {
        this.termEntryCapable = arg0;
        return this;
    }
    public AdditionalResponseDataBuilder transactionEditErrorCode(String arg0) {
        this.transactionEditErrorCode = arg0;
        return this;
    }
    public AdditionalResponseDataBuilder transactionId(String arg0) {
        this.transactionId = arg0;
        return this;
    }
    public AdditionalResponseDataBuilder transmissionDatetime(String arg0) {
        this.transmissionDatetime = arg0;
        return this;
    }
    public AdditionalResponseDataBuilder wltId(String arg0) {
        this.wltId = arg0;
        return this;
    }
    public AdditionalResponseDataBuilder xCodeResponse(String arg0) {
        this.xCodeResponse = arg0;
        return this;
    }
}
