/*
 * Stand-in for the PAX POSLink SDK class ApplePayVas, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinkadmin.manage;

import com.pax.poslinkadmin.constant.UrlMode;

public class ApplePayVas {
    private Object merchantId;
    private Object url;
    private Object urlMode;
    public Object getMerchantId() {
        return merchantId;
    }
    public Object getUrl() {
        return url;
    }
    /**
     * This stub always returns null and never reads the urlMode field, unlike the SDK getter,
     * which returns the URL mode stored on the object.
     */
    public UrlMode getUrlMode() {
        return null;
    }
}
