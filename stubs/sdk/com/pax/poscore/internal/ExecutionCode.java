/*
 * Stand-in for the PAX POSLink SDK type ExecutionCode, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poscore.internal;

/** Outcome codes of a terminal call. */
public enum ExecutionCode {
    OK,
    ERROR,
    TIMEOUT,
    CANCELED
}
