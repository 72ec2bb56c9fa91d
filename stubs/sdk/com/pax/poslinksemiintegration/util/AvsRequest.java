/*
 * Stand-in for the PAX POSLink SDK class AvsRequest, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

public class AvsRequest {
    private Object address;
    private Object address2;
    private Object zipCode;
    public Object getAddress() {
        return address;
    }
    public Object getAddress2() {
        return address2;
    }
    public Object getZipCode() {
        return zipCode;
    }
}
