// Stand-in for the Cylalix TY SmartPOS API (vendor SDK, not served; see smartpos/tysmartposapi/ITYSmartPosApi.java): PIN pad
// callbacks: keys pressed so far, then the result.
package com.cylalix.smartpos.tysmartposapi.modules.pinpad;

public interface PinPadResultListener {
    void onKeyDown(int count);

    void onGetPinPadResult(PinPadResult result);
}
