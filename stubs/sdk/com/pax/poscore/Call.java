/*
 * Stand-in for the PAX POSLink SDK type Call, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poscore;

import com.pax.poslinkadmin.ExecutionResult;

/** One request to the terminal; execute() runs it on the calling thread. */
public interface Call<T> {
    ExecutionResult<T> execute();
}
