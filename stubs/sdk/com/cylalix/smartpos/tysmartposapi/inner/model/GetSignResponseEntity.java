// Stand-in for the Cylalix TY SmartPOS API (vendor SDK, not served; see smartpos/tysmartposapi/ITYSmartPosApi.java): the signature
// pad state read by getSignNum.
package com.cylalix.smartpos.tysmartposapi.inner.model;

public class GetSignResponseEntity {
    private byte buttonID;
    private String resCode;
    private int needLoop;
    private byte signCount;

    public byte getButtonID() { return buttonID; }
    public void setButtonID(byte buttonID) { this.buttonID = buttonID; }
    public String getResCode() { return resCode; }
    public void setResCode(String resCode) { this.resCode = resCode; }
    public int getNeedLoop() { return needLoop; }
    public void setNeedLoop(int needLoop) { this.needLoop = needLoop; }
    public byte getSignCount() { return signCount; }
    public void setSignCount(byte signCount) { this.signCount = signCount; }
}
