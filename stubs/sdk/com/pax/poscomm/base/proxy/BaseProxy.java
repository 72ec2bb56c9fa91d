/*
 * Stand-in for the PAX POSLink SDK type BaseProxy, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poscomm.base.proxy;

import com.pax.poscomm.base.connection.Connection;
import com.pax.poscomm.config.CommCfg;
import com.pax.poscomm.entity.CommRequest;
import com.pax.poscomm.entity.CommResponse;

/** A Proxy that hands each call to the channel implementation made by createProxyImpl(). */
public abstract class BaseProxy<T extends Connection> implements Proxy {
    protected final CommCfg commCfg;
    protected final T connectImpl;

    protected BaseProxy(CommCfg commCfg) {
        this.commCfg = commCfg;
        this.connectImpl = createProxyImpl();
    }

    public abstract T createProxyImpl();

    @Override
    public CommCfg getCommCfg() {
        return commCfg;
    }

    @Override
    public int connect() {
        return connectImpl.connect();
    }

    @Override
    public void disconnect() {
        connectImpl.disconnect();
    }

    @Override
    public int read(CommResponse commResponse) {
        return connectImpl.read(commResponse);
    }

    @Override
    public int write(CommRequest commRequest) {
        return connectImpl.write(commRequest);
    }

    @Override
    public boolean ready() {
        return connectImpl.ready();
    }

    @Override
    public void reset() {
        connectImpl.reset();
    }
}
