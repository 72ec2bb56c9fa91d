/*
 * Stand-in for the PAX POSLink SDK class Base64, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinkadmin.internal.util;

public class Base64 {
    public static String decodeToString(String arg0, int arg1) {
        return new String(java.util.Base64.getDecoder().decode(arg0), java.nio.charset.StandardCharsets.UTF_8);
    }
    public static String encodeToString(byte[] arg0, int arg1) {
        return java.util.Base64.getEncoder().encodeToString(arg0);
    }
}
