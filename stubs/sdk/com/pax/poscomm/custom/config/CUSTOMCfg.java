/*
 * Stand-in for the PAX POSLink SDK class CUSTOMCfg, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poscomm.custom.config;

import com.pax.poscomm.config.ConnectCfg;

public class CUSTOMCfg extends ConnectCfg {
    private Object serverCommType;
    public String getServerCommType() {
        return null;
    }
}
