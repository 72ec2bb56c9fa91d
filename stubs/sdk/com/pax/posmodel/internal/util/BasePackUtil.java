/*
 * Stand-in for the PAX POSLink SDK class BasePackUtil, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.posmodel.internal.util;

import com.pax.poslinkadmin.Request;
import com.pax.posmodel.constant.ProtoType;
import com.pax.posmodel.internal.PackResult;
import com.pax.posmodel.internal.model.CommRequestJsonEntity;

public class BasePackUtil {
    public static <T> PackResult doPack(T arg0, ProtoType arg1, Class<?> arg2) {
        return null;
    }
    public static boolean isEmpty(String arg0) {
        return arg0 == null || arg0.isEmpty();
    }
    public static String packPjHeard(String arg0, String arg1, int arg2, String arg3, String arg4, boolean arg5) {
        return null;
    }
    public static CommRequestJsonEntity packSinglePjRequest(String arg0, String arg1, Request arg2) {
        return null;
    }
}
