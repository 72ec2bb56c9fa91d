/*
 * Stand-in for the PAX POSLink SDK class LogConfig, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.log.config;

public class LogConfig {
    public String fileLogPath;
    public String fileNamePrefix;
    public boolean singleFile;
}
