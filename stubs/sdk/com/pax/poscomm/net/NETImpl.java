/*
 * Stand-in for the PAX POSLink SDK type NETImpl, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poscomm.net;

import com.pax.poscomm.base.connection.Connection;
import com.pax.poscomm.config.CommCfg;

/** Base of the network channels (NET_tcp, NET_http), made by NETProxy from the setting's type. */
public abstract class NETImpl extends Connection {
    protected NETImpl(CommCfg commCfg) {
        super(commCfg);
    }
}
