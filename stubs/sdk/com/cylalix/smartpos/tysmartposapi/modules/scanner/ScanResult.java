// Stand-in for the Cylalix TY SmartPOS API (vendor SDK, not served; see smartpos/tysmartposapi/ITYSmartPosApi.java): one scan result.
package com.cylalix.smartpos.tysmartposapi.modules.scanner;

public class ScanResult {
    private final int resultCode;
    private final String qrContent;

    /** resultCode 0 = a code was read, qrContent its text. */
    public ScanResult(int resultCode, String qrContent) {
        this.resultCode = resultCode;
        this.qrContent = qrContent;
    }

    public int getResultCode() { return resultCode; }
    public String getQrContent() { return qrContent; }
}
