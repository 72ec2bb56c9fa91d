// Stand-in for the Cylalix TY SmartPOS API (vendor SDK, not served; see smartpos/tysmartposapi/ITYSmartPosApi.java): card data model.
package com.cylalix.smartpos.tysmartposapi.modules.cardreader;

public class CardInfo {
}
