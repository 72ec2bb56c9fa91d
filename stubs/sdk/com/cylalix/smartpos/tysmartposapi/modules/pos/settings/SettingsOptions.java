// Stand-in for the Cylalix TY SmartPOS API (vendor SDK, not served; see smartpos/tysmartposapi/ITYSmartPosApi.java): settings passed through the facade.
package com.cylalix.smartpos.tysmartposapi.modules.pos.settings;

public class SettingsOptions {
}
