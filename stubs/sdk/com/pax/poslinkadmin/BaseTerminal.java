/*
 * Stand-in for the PAX POSLink SDK type BaseTerminal, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinkadmin;

import com.pax.poscore.Call;

/** A terminal connection that turns each request into a Call. */
public abstract class BaseTerminal {
    public abstract <T extends Response> Call<T> newCall(Request request);
}
