/*
 * Stand-in for the PAX POSLink SDK class StringUtils, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poscomm.utils;

public class StringUtils {
    public static boolean isEmpty(String arg0) {
        return arg0 == null || arg0.isEmpty();
    }
    public static boolean isNumStr(String arg0) {
        return arg0 != null && arg0.matches("\\d+");
    }
}
