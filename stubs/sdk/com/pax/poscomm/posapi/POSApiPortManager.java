/*
 * Stand-in for the PAX POSLink SDK class POSApiPortManager, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poscomm.posapi;

import android.content.Context;

public class POSApiPortManager {
    private Context context;
    private byte port;
    public POSApiPortManager(Context arg0, byte arg1) {
        this.context = arg0;
        this.port = arg1;
    }
    public void portClose() {
    }
    public int portOpen(String arg0) {
        return 0;
    }
    public byte[] portRecvs(int arg0, int arg1) {
        return null;
    }
    public void portReset() {
    }
    public void portSend(byte[] arg0) {
    }
}
