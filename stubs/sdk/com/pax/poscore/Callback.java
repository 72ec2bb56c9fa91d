/*
 * Stand-in for the PAX POSLink SDK type Callback, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poscore;

/** Receiver of a call's result (a type argument of the calls only). */
public interface Callback<T> {
}
