// Stand-in for the Cylalix TY SmartPOS API (vendor SDK, not served; see smartpos/tysmartposapi/ITYSmartPosApi.java): a data model passed through the facade.
package com.cylalix.smartpos.tysmartposapi.inner.model;

public class Balance {
}
