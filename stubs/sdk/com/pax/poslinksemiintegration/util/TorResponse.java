/*
 * Stand-in for the PAX POSLink SDK class TorResponse, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

import com.pax.poslinkadmin.constant.TransactionType;
import com.pax.poslinksemiintegration.constant.ReversalStatus;
import com.pax.poslinksemiintegration.constant.TorRecordType;

public class TorResponse {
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
    public TorResponse(TorRecordType arg0, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, String arg8, String arg9, TransactionType arg10, String arg11, String arg12, String arg13, ReversalStatus arg14) {
        this.recordType = arg0;
        this.reversalTimeStamp = arg1;
        this.hostResponseCode = arg2;
        this.hostResponseMessage = arg3;
        this.hostReferenceNumber = arg4;
        this.gatewayTransactionId = arg5;
        this.originalAmount = arg6;
        this.maskedPan = arg7;
        this.batchNumber = arg8;
        this.reversalAuthorizationCode = arg9;
        this.originalTransactionType = arg10;
        this.originalTransactionDateTime = arg11;
        this.originalTransactionAuthorizationCode = arg12;
        this.reverseAmount = arg13;
        this.reversalStatus = arg14;
    }
    public TorResponse() {
    }
}
