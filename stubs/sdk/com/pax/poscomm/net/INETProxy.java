/*
 * Stand-in for the PAX POSLink SDK type INETProxy, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poscomm.net;

import com.pax.poscomm.base.proxy.Proxy;

/** The network channel proxy. */
public interface INETProxy extends Proxy {
}
