// Stand-in for the Cylalix TY SmartPOS API (vendor SDK, not served; see smartpos/tysmartposapi/ITYSmartPosApi.java): print job result.
package com.cylalix.smartpos.tysmartposapi.modules.printer;

public interface PrinterListener {
    /** 0 when the job printed, otherwise the printer status. */
    void onPrintResult(int code);
}
