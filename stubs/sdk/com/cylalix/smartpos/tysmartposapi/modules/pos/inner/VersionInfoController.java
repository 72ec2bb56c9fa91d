// Stand-in for the Cylalix TY SmartPOS API (vendor SDK, not served; see smartpos/tysmartposapi/ITYSmartPosApi.java): firmware
// version information of the terminal.
package com.cylalix.smartpos.tysmartposapi.modules.pos.inner;

import android.os.Build;

import com.cylalix.smartpos.tysmartposapi.inner.api.DeviceApi;
import com.cylalix.smartpos.tysmartposapi.inner.api.TerminalApi;

public class VersionInfoController {
    public VersionInfoController(DeviceApi deviceApi, TerminalApi terminalApi) {
    }

    /** The system firmware build of the device. */
    public String getInner_Ver() {
        return Build.DISPLAY;
    }
}
