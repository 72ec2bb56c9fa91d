// Stand-in for the Cylalix TY SmartPOS API (vendor SDK, not served; see smartpos/tysmartposapi/ITYSmartPosApi.java): the device
// information object of the terminal module, built over the two service interfaces.
package com.cylalix.smartpos.tysmartposapi.modules.pos.inner;

import com.cylalix.smartpos.tysmartposapi.inner.api.DeviceApi;
import com.cylalix.smartpos.tysmartposapi.inner.api.TerminalApi;

public class DeviceInformation {
    private final DeviceApi deviceApi;
    private final TerminalApi terminalApi;

    private DeviceInformation(DeviceApi deviceApi, TerminalApi terminalApi) {
        this.deviceApi = deviceApi;
        this.terminalApi = terminalApi;
    }

    public static DeviceInformation getInstance(DeviceApi deviceApi, TerminalApi terminalApi) {
        return new DeviceInformation(deviceApi, terminalApi);
    }
}
