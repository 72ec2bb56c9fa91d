/*
 * Stand-in for the PAX POSLink SDK class PackResult, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.posmodel.internal;

import java.util.List;

public class PackResult {
    public List<String> packList;
    public int ret;
}
