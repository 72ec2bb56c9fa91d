/*
 * Stand-in for the PAX POSLink SDK type CommCfg, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poscomm.config;

import android.content.Context;

/** A communication setting: its type (TCP, HTTP, UART ...), connection settings and context. */
public class CommCfg extends BaseCommCfg {
    private Context context;

    public CommCfg(String commType, ConnectCfg connectCfg) {
        super(commType, connectCfg);
    }

    public Context getContext() {
        return context;
    }
}
