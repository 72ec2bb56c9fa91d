/*
 * Stand-in for the PAX POSLink SDK class TimeUtils, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poscomm.utils;

public class TimeUtils {
    public static boolean isTimeout(long arg0, int arg1) {
        return System.currentTimeMillis() - arg0 >= arg1;
    }
}
