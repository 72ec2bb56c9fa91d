/*
 * Stand-in for the PAX POSLink SDK class GoogleSmartTap, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinkadmin.manage;

import com.pax.poslinkadmin.constant.EndTap;
import com.pax.poslinkadmin.constant.OseToPpse;
import com.pax.poslinkadmin.constant.Security;

public class GoogleSmartTap {
    private Object collectId;
    private Object endTap;
    private Object googleSmartTapCap;
    private Object merchantCategory;
    private Object merchantName;
    private Object oseToPpse;
    private Object security;
    private Object serviceType;
    private Object storeLocalId;
    private Object terminalId;
    public Object getCollectId() {
        return collectId;
    }
    /**
     * This getter, getOseToPpse and getSecurity always return null in this stub and ignore their
     * fields, unlike the SDK getters, which return the stored values.
     */
    public EndTap getEndTap() {
        return null;
    }
    public Object getGoogleSmartTapCap() {
        return googleSmartTapCap;
    }
    public Object getMerchantCategory() {
        return merchantCategory;
    }
    public Object getMerchantName() {
        return merchantName;
    }
    public OseToPpse getOseToPpse() {
        return null;
    }
    public Security getSecurity() {
        return null;
    }
    public Object getServiceType() {
        return serviceType;
    }
    public Object getStoreLocalId() {
        return storeLocalId;
    }
    public Object getTerminalId() {
        return terminalId;
    }
}
