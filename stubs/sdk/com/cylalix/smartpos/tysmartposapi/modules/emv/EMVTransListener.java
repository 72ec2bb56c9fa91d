// Stand-in for the Cylalix TY SmartPOS API (vendor SDK, not served; see smartpos/tysmartposapi/ITYSmartPosApi.java): listener passed through the facade.
package com.cylalix.smartpos.tysmartposapi.modules.emv;

public interface EMVTransListener {
}
