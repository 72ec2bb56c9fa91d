/*
 * Stand-in for the PAX POSLink SDK class GoogleSmartTapPushService, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinkadmin.manage;

import com.pax.poslinkadmin.constant.EndTap;
import com.pax.poslinkadmin.constant.Security;
import java.util.List;

public class GoogleSmartTapPushService {
    private Object collectId;
    private Object endTap;
    private Object googleNewService;
    private Object googleServiceUpdate;
    private Object googleServiceUsage;
    private Object googleSmartTapCap;
    private Object security;
    public Object getCollectId() {
        return collectId;
    }
    public EndTap getEndTap() {
        return null;
    }
    public List<NewService> getGoogleNewService() {
        return null;
    }
    public List<ServiceUpdate> getGoogleServiceUpdate() {
        return null;
    }
    public List<ServiceUsage> getGoogleServiceUsage() {
        return null;
    }
    public Object getGoogleSmartTapCap() {
        return googleSmartTapCap;
    }
    public Security getSecurity() {
        return null;
    }
}
