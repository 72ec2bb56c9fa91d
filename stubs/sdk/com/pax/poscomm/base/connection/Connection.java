/*
 * Stand-in for the PAX POSLink SDK type Connection, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poscomm.base.connection;

import com.pax.poscomm.config.CommCfg;
import com.pax.poscomm.entity.CommRequest;
import com.pax.poscomm.entity.CommResponse;

/** Base of every channel implementation (TCP, HTTP, Bluetooth, USB, serial). */
public abstract class Connection {
    protected final CommCfg commCfg;

    protected Connection(CommCfg commCfg) {
        this.commCfg = commCfg;
    }

    public abstract int connect();

    public abstract void disconnect();

    public abstract int read(CommResponse commResponse);

    public abstract int write(CommRequest commRequest);

    public boolean ready() {
        return true;
    }

    public abstract void reset();

    public String getCommCfgStr(CommCfg cfg) {
        return "CommSetting{type:" + cfg.getType() + ", timeOut:" + (cfg.getConnectCfg() == null ? "" : cfg.getConnectCfg().getTimeOut()) + "}";
    }

    /** The connection's time-out in milliseconds, from its settings (30 s when unset). */
    protected int timeoutMs() {
        try {
            return Integer.parseInt(commCfg.getConnectCfg().getTimeOut().trim());
        } catch (RuntimeException e) {
            return 30000;
        }
    }
}
