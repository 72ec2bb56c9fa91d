// Stand-in for the Cylalix TY SmartPOS API (vendor SDK, not served; see smartpos/tysmartposapi/ITYSmartPosApi.java): logcat filter passed through the facade.
package com.cylalix.smartpos.tysmartposapi.modules.pos.logcat;

public class LogcatFilter {
}
