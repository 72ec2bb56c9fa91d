/*
 * Stand-in for the PAX POSLink SDK type Response, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinkadmin;

import com.pax.posmodel.BaseResponse;

/** A POSLink response: the terminal's response code and message. */
public class Response extends BaseResponse {
    private String responseCode = "";
    private String responseMessage = "";

    public String responseCode() {
        return responseCode;
    }

    public String responseMessage() {
        return responseMessage;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
