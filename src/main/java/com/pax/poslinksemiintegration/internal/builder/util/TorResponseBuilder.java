/*
 * Holds the fields of one reversal record and turns them into a TorResponse in a single
 * constructor call from build. The constructor gives the twelve String fields empty-string
 * defaults, while recordType, originalTransactionType and reversalStatus stay null until set. Each
 * setter replaces one field and returns the builder, so calls can chain before build.
 */
package com.pax.poslinksemiintegration.internal.builder.util;

import com.pax.poslinkadmin.constant.TransactionType;
import com.pax.poslinksemiintegration.constant.ReversalStatus;
import com.pax.poslinksemiintegration.constant.TorRecordType;
import com.pax.poslinksemiintegration.util.TorResponse;

public final class TorResponseBuilder {
    private String batchNumber;
    private String gatewayTransactionId;
    private String hostReferenceNumber;
    private String hostResponseCode;
    private String hostResponseMessage;
    private String maskedPan;
    private String originalAmount;
    private String originalTransactionAuthorizationCode;
    private String originalTransactionDateTime;
    private TransactionType originalTransactionType;
    private TorRecordType recordType;
    private String reversalAuthorizationCode;
    private ReversalStatus reversalStatus;
    private String reversalTimeStamp;
    private String reverseAmount;

    /**
     * Only the String fields get defaults. The three enum fields keep null, which build passes on
     * unchanged.
     */
    public TorResponseBuilder() {
        this.reversalTimeStamp = "";
        this.hostResponseCode = "";
        this.hostResponseMessage = "";
        this.hostReferenceNumber = "";
        this.gatewayTransactionId = "";
        this.originalAmount = "";
        this.maskedPan = "";
        this.batchNumber = "";
        this.reversalAuthorizationCode = "";
        this.originalTransactionDateTime = "";
        this.originalTransactionAuthorizationCode = "";
        this.reverseAmount = "";
    }

    public TorResponseBuilder batchNumber(String value) {
        this.batchNumber = value;
        return this;
    }

    /**
     * Arguments are positional, in TorResponse's order: recordType first, reversalStatus last, and
     * originalTransactionType between reversalAuthorizationCode and originalTransactionDateTime.
     * Neighbouring Strings such as originalAmount and maskedPan can be swapped without a compile
     * error, so keep this order matched to the constructor.
     */
    public TorResponse build() {
        return new TorResponse(this.recordType, this.reversalTimeStamp, this.hostResponseCode, this.hostResponseMessage, this.hostReferenceNumber, this.gatewayTransactionId, this.originalAmount, this.maskedPan, this.batchNumber, this.reversalAuthorizationCode, this.originalTransactionType, this.originalTransactionDateTime, this.originalTransactionAuthorizationCode, this.reverseAmount, this.reversalStatus);
    }

    public TorResponseBuilder gatewayTransactionId(String value) {
        this.gatewayTransactionId = value;
        return this;
    }

    public TorResponseBuilder hostReferenceNumber(String value) {
        this.hostReferenceNumber = value;
        return this;
    }

    public TorResponseBuilder hostResponseCode(String value) {
        this.hostResponseCode = value;
        return this;
    }

    public TorResponseBuilder hostResponseMessage(String value) {
        this.hostResponseMessage = value;
        return this;
    }

    public TorResponseBuilder maskedPan(String value) {
        this.maskedPan = value;
        return this;
    }

    /**
     * originalAmount and reverseAmount are separate strings with no arithmetic or check between
     * them here. Each goes to the response as given.
     */
    public TorResponseBuilder originalAmount(String value) {
        this.originalAmount = value;
        return this;
    }

    public TorResponseBuilder originalTransactionAuthorizationCode(String value) {
        this.originalTransactionAuthorizationCode = value;
        return this;
    }

    public TorResponseBuilder originalTransactionDateTime(String value) {
        this.originalTransactionDateTime = value;
        return this;
    }

    /**
     * Takes the shared TransactionType enum rather than a String. This makes the original type the
     * only non-String part of the original-transaction details.
     */
    public TorResponseBuilder originalTransactionType(TransactionType value) {
        this.originalTransactionType = value;
        return this;
    }

    public TorResponseBuilder recordType(TorRecordType value) {
        this.recordType = value;
        return this;
    }

    public TorResponseBuilder reversalAuthorizationCode(String value) {
        this.reversalAuthorizationCode = value;
        return this;
    }

    public TorResponseBuilder reversalStatus(ReversalStatus value) {
        this.reversalStatus = value;
        return this;
    }

    public TorResponseBuilder reversalTimeStamp(String value) {
        this.reversalTimeStamp = value;
        return this;
    }

    public TorResponseBuilder reverseAmount(String value) {
        this.reverseAmount = value;
        return this;
    }
}
