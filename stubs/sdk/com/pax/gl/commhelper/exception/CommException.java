/*
 * Stand-in for the PAX POSLink SDK type CommException, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.gl.commhelper.exception;

/** A communication failure of the comm helper. */
public class CommException extends Exception {
    public CommException(String message) {
        super(message);
    }
}
