/*
 * Stand-in for the PAX POSLink SDK type BaseResponse, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.posmodel;

/** Base of every terminal response. */
public class BaseResponse {
}
