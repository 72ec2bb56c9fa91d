/*
 * Stand-in for the PAX POSLink SDK class HostInformationResponse, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

public class HostInformationResponse {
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
    public HostInformationResponse(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, String arg8, String arg9, String arg10, String arg11, String arg12, String arg13, String arg14, String arg15, String arg16, String arg17, AdditionalResponseData arg18) {
        this.hostResponseCode = arg0;
        this.hostResponseMessage = arg1;
        this.authorizationCode = arg2;
        this.hostReferenceNumber = arg3;
        this.batchNumber = arg4;
        this.gatewayTransactionId = arg5;
        this.hostDetailedMessage = arg6;
        this.transactionIntegrityClass = arg7;
        this.retrievalReferenceNumber = arg8;
        this.issuerResponseCode = arg9;
        this.paymentAccountReferenceId = arg10;
        this.controlNumber = arg11;
        this.hostEchoData = arg12;
        this.printLine1 = arg13;
        this.printLine2 = arg14;
        this.printLine3 = arg15;
        this.printLine4 = arg16;
        this.printLine5 = arg17;
        this.additionalResponseData = arg18;
    }
    public HostInformationResponse() {
    }
}
