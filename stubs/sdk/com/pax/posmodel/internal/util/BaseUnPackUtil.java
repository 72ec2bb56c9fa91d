/*
 * Stand-in for the PAX POSLink SDK class BaseUnPackUtil, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.posmodel.internal.util;

import com.pax.posmodel.constant.ProtoType;

public class BaseUnPackUtil {
    public static <T> Object doUnpack(String arg0, Class<T> arg1, ProtoType arg2, Class<?> arg3) {
        return null;
    }
    public static boolean isEmpty(String arg0) {
        return arg0 == null || arg0.isEmpty();
    }
    public static String unpackSinglePjResponse(String arg0) {
        return null;
    }
}
