// Stand-in for the Cylalix TY SmartPOS API (vendor SDK, not served; see ITYSmartPosApi.java): a status code
// (0 = success) and the data a device call returned.
package com.cylalix.smartpos.tysmartposapi;

public class OperationResult {
    private int statusCode = 1;
    private Object data;

    public int getStatusCode() { return statusCode; }
    public void setStatusCode(int statusCode) { this.statusCode = statusCode; }
    public Object getData() { return data; }
    public void setData(Object data) { this.data = data; }

    @Override
    public String toString() {
        return "OperationResult{statusCode=" + statusCode + ", data=" + data + "}";
    }
}
