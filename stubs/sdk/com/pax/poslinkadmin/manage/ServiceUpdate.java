/*
 * Stand-in for the PAX POSLink SDK class ServiceUpdate, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinkadmin.manage;

import com.pax.poslinkadmin.constant.UpdateOperation;

public class ServiceUpdate {
    private Object updateId;
    private Object updateOperation;
    private Object updatePayload;
    public Object getUpdateId() {
        return updateId;
    }
    public UpdateOperation getUpdateOperation() {
        return null;
    }
    public Object getUpdatePayload() {
        return updatePayload;
    }
}
