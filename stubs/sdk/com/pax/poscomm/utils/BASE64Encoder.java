/*
 * Stand-in for the PAX POSLink SDK class BASE64Encoder, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poscomm.utils;

import com.pax.poslinkadmin.internal.util.Base64;
import java.util.Arrays;

public class BASE64Encoder {
    public static String encode(byte[] arg0) {
        return java.util.Base64.getEncoder().encodeToString(arg0);
    }
    public static String encode(byte[] arg0, int arg1, int arg2) {
        return java.util.Base64.getEncoder().encodeToString(java.util.Arrays.copyOfRange(arg0, arg1, arg1 + arg2));
    }
}
