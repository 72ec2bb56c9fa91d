/*
 * Stand-in for the PAX POSLink SDK class UnpackUtil, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinkadmin.internal.util;

import com.pax.poslinkadmin.util.MultiMerchant;
import com.pax.poslinkadmin.util.VasResponse;
import java.util.Arrays;
import java.util.Map;

public class UnpackUtil {
    public static String[] concat(String[] arg0, int arg1) {
        if (arg0.length >= arg1) return arg0;
        String[] out = java.util.Arrays.copyOf(arg0, arg1);
        java.util.Arrays.fill(out, arg0.length, arg1, "");
        return out;
    }
    public static Map<String, String> getExtDataMap(String arg0) {
        return null;
    }
    public static String getOrDefault(Map<String,String> arg0, String arg1) {
        String value = arg0.get(arg1);
        return value == null ? "" : value;
    }
    public static MultiMerchant unpackMultiMerchant(Map<String,String> arg0) {
        return null;
    }
    public static VasResponse unpackVasResponse(String arg0) {
        return null;
    }
}
