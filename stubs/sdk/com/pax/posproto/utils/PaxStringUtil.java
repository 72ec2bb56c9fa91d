/*
 * Stand-in for the PAX POSLink SDK class PaxStringUtil, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.posproto.utils;

public class PaxStringUtil {
    public static String replace(String arg0, String arg1, String arg2) {
        return arg0 == null ? null : arg0.replace(arg1, arg2);
    }
}
