// Stand-in for the Cylalix TY SmartPOS API (vendor SDK, not served; see smartpos/tysmartposapi/ITYSmartPosApi.java): the reply
// of one secure-element command: status word (0x9000 = OK) and its data.
package com.cylalix.smartpos.tysmartposapi.inner.model;

public class CommandResponseData {
    private int statusCode;
    private Object data;

    public CommandResponseData(int statusCode, Object data) {
        this.statusCode = statusCode;
        this.data = data;
    }

    public int getStatusCode() { return statusCode; }
    public Object getData() { return data; }

    @Override
    public String toString() {
        return "CommandResponseData{statusCode=" + Integer.toHexString(statusCode) + ", data=" + data + "}";
    }
}
