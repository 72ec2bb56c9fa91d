/*
 * Stand-in for the PAX POSLink SDK class AndroidLogConfig, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.log.android;

import android.content.Context;
import com.pax.log.config.LogConfig;

public class AndroidLogConfig extends LogConfig {
    private Context context;
    public AndroidLogConfig() {
    }
    public AndroidLogConfig(Context arg0) {
        this.context = arg0;
    }
}
