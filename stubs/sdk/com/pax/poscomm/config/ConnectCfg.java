/*
 * Stand-in for the PAX POSLink SDK type ConnectCfg, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poscomm.config;

/** Settings of one connection kind; the time-out is kept as the text it was given in. */
public class ConnectCfg {
    private String timeOut = "";

    public String getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(String timeOut) {
        this.timeOut = timeOut;
    }
}
