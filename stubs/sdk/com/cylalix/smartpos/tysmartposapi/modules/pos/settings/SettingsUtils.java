// Stand-in for the Cylalix TY SmartPOS API (vendor SDK, not served; see smartpos/tysmartposapi/ITYSmartPosApi.java): applies
// terminal settings through the terminal service; this stand-in device has no settings service, so
// nothing is applied and false is returned.
package com.cylalix.smartpos.tysmartposapi.modules.pos.settings;

import com.cylalix.smartpos.tysmartposapi.inner.api.TerminalApi;

public class SettingsUtils {
    public SettingsUtils(TerminalApi terminalApi) {
    }

    public boolean settingsConfiguration(SettingsOptions options) {
        return false;
    }
}
