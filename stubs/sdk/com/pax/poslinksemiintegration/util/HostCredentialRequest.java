/*
 * Stand-in for the PAX POSLink SDK class HostCredentialRequest, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

public class HostCredentialRequest {
    private Object mid;
    private Object password;
    private Object servicePassword;
    private Object serviceUser;
    private Object userName;
    public Object getMid() {
        return mid;
    }
    public Object getPassword() {
        return password;
    }
    public Object getServicePassword() {
        return servicePassword;
    }
    public Object getServiceUser() {
        return serviceUser;
    }
    public Object getUserName() {
        return userName;
    }
}
