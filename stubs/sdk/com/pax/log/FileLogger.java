/*
 * Stand-in for the PAX POSLink SDK class FileLogger, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.log;

public class FileLogger {
    public int callerStackTraceHierarchy;
    public String logDir;
    public int maxDay;
    public int maxSize;
    public String namePrefix;
    public LogRegistry registry;
    public boolean singleFile;
    public void d(String arg0, String arg1) {
    }
    public void e(String arg0, String arg1) {
    }
    public void i(String arg0, String arg1) {
    }
    public void v(String arg0, String arg1) {
    }
    public void w(String arg0, String arg1) {
    }
}
