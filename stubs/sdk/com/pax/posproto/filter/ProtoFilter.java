/*
 * Stand-in for the PAX POSLink SDK class ProtoFilter, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.posproto.filter;

import com.pax.posproto.config.ProtoCfg.ProtocolType;

public class ProtoFilter {
    public static String filterSensitiveInfo(String arg0, int arg1, ProtocolType arg2) {
        return arg0;
    }
}
