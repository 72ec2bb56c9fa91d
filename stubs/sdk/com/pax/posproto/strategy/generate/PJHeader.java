/*
 * Stand-in for the PAX POSLink SDK class PJHeader, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.posproto.strategy.generate;

public class PJHeader {
    private static PJHeader instance = new PJHeader();
    public static PJHeader getInstance() {
        return instance;
    }
    public String packPJHead(String arg0, int arg1, String arg2, boolean arg3) {
        return arg0;
    }
}
