/*
 * Stand-in for the PAX POSLink SDK class ProtoResult, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.posproto.entity;

public class ProtoResult {
    public String body;
    public int errCode;
    public String errMsg;
    private boolean success;
    public boolean isSuccess() {
        return success;
    }
}
