/*
 * Assembles the host's reply into a HostInformationResponse. The fields cover the response code
 * and message, authorization and reference numbers, batch, gateway and issuer identifiers, echo
 * data, five print lines and an AdditionalResponseData object. The constructor gives every field a
 * non-null default (empty strings and a new AdditionalResponseData), so build yields no null field
 * unless a setter was given null. Each setter replaces one value and returns the builder for
 * chaining, and build reads the fields at the moment it runs.
 */
package com.pax.poslinksemiintegration.internal.builder.util;

import com.pax.poslinksemiintegration.util.AdditionalResponseData;
import com.pax.poslinksemiintegration.util.HostInformationResponse;

public final class HostInformationResponseBuilder {
    private AdditionalResponseData additionalResponseData;
    private String authorizationCode;
    private String batchNumber;
    private String controlNumber;
    private String gatewayTransactionId;
    private String hostDetailedMessage;
    private String hostEchoData;
    private String hostReferenceNumber;
    private String hostResponseCode;
    private String hostResponseMessage;
    private String issuerResponseCode;
    private String paymentAccountReferenceId;
    private String printLine1;
    private String printLine2;
    private String printLine3;
    private String printLine4;
    private String printLine5;
    private String retrievalReferenceNumber;
    private String transactionIntegrityClass;

    /**
     * All 18 String fields start as "" and the additional-data field starts as a new object. A
     * response built with no setter calls is therefore complete but empty.
     */
    public HostInformationResponseBuilder() {
        this.hostResponseCode = "";
        this.hostResponseMessage = "";
        this.authorizationCode = "";
        this.hostReferenceNumber = "";
        this.batchNumber = "";
        this.gatewayTransactionId = "";
        this.hostDetailedMessage = "";
        this.transactionIntegrityClass = "";
        this.retrievalReferenceNumber = "";
        this.issuerResponseCode = "";
        this.paymentAccountReferenceId = "";
        this.controlNumber = "";
        this.hostEchoData = "";
        this.printLine1 = "";
        this.printLine2 = "";
        this.printLine3 = "";
        this.printLine4 = "";
        this.printLine5 = "";
        this.additionalResponseData = new AdditionalResponseData();
    }

    /**
     * Replaces the default object outright; no fields from the default instance are merged in.
     */
    public HostInformationResponseBuilder additionalResponseData(AdditionalResponseData value) {
        this.additionalResponseData = value;
        return this;
    }

    public HostInformationResponseBuilder authorizationCode(String value) {
        this.authorizationCode = value;
        return this;
    }

    public HostInformationResponseBuilder batchNumber(String value) {
        this.batchNumber = value;
        return this;
    }

    public HostInformationResponse build() {
        return new HostInformationResponse(this.hostResponseCode, this.hostResponseMessage, this.authorizationCode, this.hostReferenceNumber, this.batchNumber, this.gatewayTransactionId, this.hostDetailedMessage, this.transactionIntegrityClass, this.retrievalReferenceNumber, this.issuerResponseCode, this.paymentAccountReferenceId, this.controlNumber, this.hostEchoData, this.printLine1, this.printLine2, this.printLine3, this.printLine4, this.printLine5, this.additionalResponseData);
    }

    public HostInformationResponseBuilder controlNumber(String value) {
        this.controlNumber = value;
        return this;
    }

    public HostInformationResponseBuilder gatewayTransactionId(String value) {
        this.gatewayTransactionId = value;
        return this;
    }

    public HostInformationResponseBuilder hostDetailedMessage(String value) {
        this.hostDetailedMessage = value;
        return this;
    }

    public HostInformationResponseBuilder hostEchoData(String value) {
        this.hostEchoData = value;
        return this;
    }

    public HostInformationResponseBuilder hostReferenceNumber(String value) {
        this.hostReferenceNumber = value;
        return this;
    }

    /**
     * hostResponseCode and hostResponseMessage are separate fields; setting the code does not fill
     * in the message.
     */
    public HostInformationResponseBuilder hostResponseCode(String value) {
        this.hostResponseCode = value;
        return this;
    }

    public HostInformationResponseBuilder hostResponseMessage(String value) {
        this.hostResponseMessage = value;
        return this;
    }

    public HostInformationResponseBuilder issuerResponseCode(String value) {
        this.issuerResponseCode = value;
        return this;
    }

    public HostInformationResponseBuilder paymentAccountReferenceId(String value) {
        this.paymentAccountReferenceId = value;
        return this;
    }

    /**
     * The five print lines are independent fields. Setting one does not shift or clear the others,
     * and unset lines stay "".
     */
    public HostInformationResponseBuilder printLine1(String value) {
        this.printLine1 = value;
        return this;
    }

    public HostInformationResponseBuilder printLine2(String value) {
        this.printLine2 = value;
        return this;
    }

    public HostInformationResponseBuilder printLine3(String value) {
        this.printLine3 = value;
        return this;
    }

    public HostInformationResponseBuilder printLine4(String value) {
        this.printLine4 = value;
        return this;
    }

    public HostInformationResponseBuilder printLine5(String value) {
        this.printLine5 = value;
        return this;
    }

    public HostInformationResponseBuilder retrievalReferenceNumber(String value) {
        this.retrievalReferenceNumber = value;
        return this;
    }

    public HostInformationResponseBuilder transactionIntegrityClass(String value) {
        this.transactionIntegrityClass = value;
        return this;
    }
}
