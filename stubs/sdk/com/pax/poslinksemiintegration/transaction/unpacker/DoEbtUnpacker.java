/*
 * Stand-in for the PAX POSLink SDK class DoEbtUnpacker, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.transaction.unpacker;

public class DoEbtUnpacker {
}
