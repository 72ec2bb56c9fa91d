/*
 * Stand-in for the PAX POSLink SDK class BaseTerminalImpl, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poscore.internal;

import com.pax.posproto.base.IProtocol;
import com.pax.posproto.config.ProtoCfg;

public class BaseTerminalImpl {
    public int commHash;
    private Object enableJson;
    public IProtocol proto;
    private ProtoCfg protoCfg;
    public int timeout;
    public ProtoCfg getProtoCfg() {
        return protoCfg;
    }
    public boolean isEnableJson() {
        return false;
    }
}
