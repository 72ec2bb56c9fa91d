/*
 * Stand-in for the PAX POSLink SDK class ServiceUsage, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinkadmin.manage;

import com.pax.poslinkadmin.constant.ServiceState;

public class ServiceUsage {
    private Object describe;
    private Object state;
    private Object title;
    private Object usageId;
    public Object getDescribe() {
        return describe;
    }
    public ServiceState getState() {
        return null;
    }
    public Object getTitle() {
        return title;
    }
    public Object getUsageId() {
        return usageId;
    }
}
