/*
 * Stand-in for the PAX POSLink SDK class FpsResponse, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

import com.pax.poslinksemiintegration.constant.FpsReceipt;

public class FpsResponse {
    private Object fps;
    private FpsReceipt fpsReceipt;
    private String fpsSignature;
    public FpsResponse(Object arg0, FpsReceipt arg1, String arg2) {
        this.fps = arg0;
        this.fpsReceipt = arg1;
        this.fpsSignature = arg2;
    }
    public FpsResponse() {
    }
}
