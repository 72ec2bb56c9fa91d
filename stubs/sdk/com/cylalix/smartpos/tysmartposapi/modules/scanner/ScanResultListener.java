// Stand-in for the Cylalix TY SmartPOS API (vendor SDK, not served; see smartpos/tysmartposapi/ITYSmartPosApi.java): scan result callback.
package com.cylalix.smartpos.tysmartposapi.modules.scanner;

public interface ScanResultListener {
    void onScanResult(ScanResult result);
}
