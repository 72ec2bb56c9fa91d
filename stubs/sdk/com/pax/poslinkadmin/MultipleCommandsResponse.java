/*
 * Stand-in for the PAX POSLink SDK class MultipleCommandsResponse, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinkadmin;

import java.util.ArrayList;

public class MultipleCommandsResponse {
    private String responseCode;
    private String responseMessage;
    private ArrayList<Response> responses;
    public void setResponseCode(String arg0) {
        this.responseCode = arg0;
    }
    public void setResponseMessage(String arg0) {
        this.responseMessage = arg0;
    }
    public void setResponses(ArrayList<Response> arg0) {
        this.responses = arg0;
    }
}
