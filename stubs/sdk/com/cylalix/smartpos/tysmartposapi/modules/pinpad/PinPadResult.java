// Stand-in for the Cylalix TY SmartPOS API (vendor SDK, not served; see smartpos/tysmartposapi/ITYSmartPosApi.java): the outcome
// of a PIN entry: 0 PIN entered (pinBlock), 1 confirmed without PIN, negative cancelled/failed.
package com.cylalix.smartpos.tysmartposapi.modules.pinpad;

public class PinPadResult {
    private int resultCode;
    private String pinBlock;

    public int getResultCode() { return resultCode; }
    public void setResultCode(int resultCode) { this.resultCode = resultCode; }
    public String getPinBlock() { return pinBlock; }
    public void setPinBlock(String pinBlock) { this.pinBlock = pinBlock; }

    @Override
    public String toString() {
        return "PinPadResult{resultCode=" + resultCode + "}";
    }
}
