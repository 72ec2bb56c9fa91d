/*
 * Stand-in for the PAX POSLink SDK class PlatformUtils, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poscomm.utils;

public class PlatformUtils {
    private static boolean pAXAndroid = false;
    public static boolean isPAXAndroid() {
        return pAXAndroid;
    }
}
