/*
 * Stand-in for the PAX POSLink SDK class JavaLogConfig, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.log.java;

import com.pax.log.config.LogConfig;

public class JavaLogConfig extends LogConfig {
    public String loggerName;
}
