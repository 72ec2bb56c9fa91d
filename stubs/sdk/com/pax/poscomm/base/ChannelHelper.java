/*
 * Stand-in for the PAX POSLink SDK class ChannelHelper, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poscomm.base;

import com.pax.poscomm.config.CommCfg;

public class ChannelHelper {
    public String parseChannelName(CommCfg arg0) {
        return null;
    }
}
