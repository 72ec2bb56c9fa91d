/*
 * Stand-in for the PAX POSLink SDK type Proxy, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poscomm.base.proxy;

import com.pax.poscomm.config.CommCfg;
import com.pax.poscomm.entity.CommRequest;
import com.pax.poscomm.entity.CommResponse;

/** A channel as the protocol layer sees it, made by ProxyUtils.getProxy from the setting's type. */
public interface Proxy {
    CommCfg getCommCfg();

    int connect();

    void disconnect();

    int read(CommResponse commResponse);

    int write(CommRequest commRequest);

    boolean ready();

    void reset();
}
