/*
 * Stand-in for the PAX POSLink SDK class FpsResponseBuilder, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.internal.builder.util;

import com.pax.poslinksemiintegration.constant.FpsReceipt;
import com.pax.poslinksemiintegration.util.FpsResponse;

public class FpsResponseBuilder {
    private Object fps;
    private FpsReceipt fpsReceipt;
    private String fpsSignature;
    public FpsResponse build() {
        return new FpsResponse(this.fps, this.fpsReceipt, this.fpsSignature);
    }
    public FpsResponseBuilder fps(Object arg0) {
        this.fps = arg0;
        return this;
    }
    public FpsResponseBuilder fpsReceipt(FpsReceipt arg0) {
        this.fpsReceipt = arg0;
        return this;
    }
    public FpsResponseBuilder fpsSignature(String arg0) {
        this.fpsSignature = arg0;
        return this;
    }
}
