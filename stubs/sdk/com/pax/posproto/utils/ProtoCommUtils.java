/*
 * Stand-in for the PAX POSLink SDK class ProtoCommUtils, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.posproto.utils;

import com.pax.posproto.config.ProtoCfg;
import com.pax.posproto.config.ProtoCfg.ProtocolType;

public class ProtoCommUtils {
    public static boolean checkLrc(String arg0) {
        return arg0 != null && arg0.length() > 1 && lrc(arg0.substring(0, arg0.length() - 1)).charAt(0) == arg0.charAt(arg0.length() - 1);
    }
    public static String getReportStatus(String arg0, ProtoCfg arg1) {
        return null;
    }
    public static String getRequestCmdType(String arg0, ProtocolType arg1) {
        return null;
    }
    public static String lrc(String arg0) {
        int lrc = 0;
        for (int i = 0; i < arg0.length(); i++) lrc ^= arg0.charAt(i);
        return String.valueOf((char) lrc);
    }
}
