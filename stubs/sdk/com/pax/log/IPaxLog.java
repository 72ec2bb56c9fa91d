/*
 * Stand-in for the PAX POSLink SDK type IPaxLog, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.log;

/** A log implementation: levels v/d/i/w/e, their file-log variants (…tf) and the file-log setup. */
public interface IPaxLog {
    void v(String tag, String msg);

    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);

    void e(String tag, String msg, Throwable tr);

    void vtf(String tag, String msg);

    void dtf(String tag, String msg);

    void itf(String tag, String msg);

    void wtf(String tag, String msg);

    void etf(String tag, String msg);

    void etf(String tag, Throwable tr);

    void setCallerStackTraceHierarchy(int callerStackTraceHierarchy);

    /** Implementations without a file log keep writing to their normal output only. */
    default void initFileLog(String fileLogPath, String fileNamePrefix, boolean singleFile) {
    }
}
