// Stand-in for the Cylalix TY SmartPOS API (vendor SDK, not served; see smartpos/tysmartposapi/ITYSmartPosApi.java): printer initialisation result.
package com.cylalix.smartpos.tysmartposapi.modules.printer;

public interface PrinterInitListener {
    /** true when the printer is ready. */
    void onInit(boolean success);
}
