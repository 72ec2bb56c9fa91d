/*
 * Stand-in for the PAX POSLink SDK class PaxLog, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.log;

public class PaxLog {
    public static void t(Exception arg0) {
    }
    public static void ttf(Exception arg0) {
    }
}
