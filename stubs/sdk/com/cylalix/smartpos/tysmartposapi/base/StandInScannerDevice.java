// Stand-in for the Cylalix TY SmartPOS API (vendor SDK, not served; see ITYSmartPosApi.java): the device's
// camera code scanner. There is no camera here: a read code is handed in with onCodeRead(text), and goes
// to the listener of the running scan as ScanResult(0, text).
package com.cylalix.smartpos.tysmartposapi.base;

import android.os.Bundle;

import com.cylalix.smartpos.tysmartposapi.modules.scanner.ScanResult;
import com.cylalix.smartpos.tysmartposapi.modules.scanner.ScanResultListener;
import com.cylalix.smartpos.tysmartposapi.modules.scanner.ScannerDevice;

public class StandInScannerDevice implements ScannerDevice {
    private ScanResultListener listener;
    private Bundle settings;

    @Override
    public synchronized void startScan(Bundle bundle, ScanResultListener scanResultListener) {
        settings = bundle;
        listener = scanResultListener;
    }

    @Override
    public synchronized void stopScan() {
        listener = null;
    }

    /** Whether a scan is running (started and not stopped or answered). */
    public synchronized boolean isScanning() {
        return listener != null;
    }

    /** The camera read a code: the running scan ends with it. Returns false when no scan was running. */
    public boolean onCodeRead(String text) {
        ScanResultListener l;
        synchronized (this) {
            l = listener;
            listener = null;
        }
        if (l == null) return false;
        l.onScanResult(new ScanResult(text == null ? -1 : 0, text));
        return true;
    }
}
