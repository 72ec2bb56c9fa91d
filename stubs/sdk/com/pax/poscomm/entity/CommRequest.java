/*
 * Stand-in for the PAX POSLink SDK type CommRequest, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poscomm.entity;

/** The text one write sends over a channel of the given type. */
public class CommRequest {
    private final String commType;
    private String data = "";

    private CommRequest(String commType) {
        this.commType = commType;
    }

    public static CommRequest createRequest(String commType) {
        return new CommRequest(commType);
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
