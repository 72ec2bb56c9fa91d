/*
 * Stand-in for the PAX POSLink SDK class NewService, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinkadmin.manage;

import com.pax.poslinkadmin.constant.NewServiceType;

public class NewService {
    private Object title;
    private Object type;
    private Object url;
    public Object getTitle() {
        return title;
    }
    public NewServiceType getType() {
        return null;
    }
    public Object getUrl() {
        return url;
    }
}
