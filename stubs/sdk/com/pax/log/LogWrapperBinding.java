/*
 * Stand-in for the PAX POSLink SDK class LogWrapperBinding, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.log;

import com.pax.log.config.LogConfig;
import com.pax.poscomm.utils.CommLog;

public class LogWrapperBinding {
    private LogConfig logConfig;
    private int maxDay;
    private int maxSize;
    private static boolean printable = false;
    private String tag;
    private static boolean writable = false;
    public static void dtf(String arg0) {
    }
    public static void etf(String arg0) {
    }
    public static boolean isPrintable() {
        return printable;
    }
    public static boolean isWritable() {
        return false;
    }
    public static void itf(String arg0) {
    }
    public static void registerLog(Class<CommLog> arg0) {
    }
    public static void setLogConfig(LogConfig arg0) {
    }
    public static void setLogLevel(int arg0, int arg1) {
    }
    public static void setMaxDay(int arg0) {
    }
    public static void setMaxSize(int arg0) {
    }
    public static void setTag(String arg0) {
    }
    public static void ttf(Throwable arg0) {
    }
    public static void vtf(String arg0) {
    }
}
