/*
 * Stand-in for the PAX POSLink SDK type IUnpackerStrategy, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.posmodel.internal;

/** Turns a terminal reply into a response object. */
public interface IUnpackerStrategy<T> {
    T doUnpack(String result);
}
