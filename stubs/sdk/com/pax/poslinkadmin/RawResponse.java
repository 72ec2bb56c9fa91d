/*
 * Stand-in for the PAX POSLink SDK class RawResponse, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinkadmin;

public class RawResponse {
    private String message;
    private String response;
    private boolean successful;
    public void setMessage(String arg0) {
        this.message = arg0;
    }
    public void setResponse(String arg0) {
        this.response = arg0;
    }
    public void setSuccessful(boolean arg0) {
        this.successful = arg0;
    }
}
