// Stand-in for the Cylalix TY SmartPOS API (vendor SDK, not served; see smartpos/tysmartposapi/ITYSmartPosApi.java): a listener the terminal module takes; nothing here calls it.
package com.cylalix.smartpos.tysmartposapi.ccid.listener;

public interface TYSecurityChipStartedListener {
}
