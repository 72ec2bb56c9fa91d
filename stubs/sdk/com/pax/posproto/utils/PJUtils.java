/*
 * Stand-in for the PAX POSLink SDK class PJUtils, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.posproto.utils;

public class PJUtils {
    public static String getJsonContent(String arg0, String arg1) {
        return null;
    }
}
