/*
 * Stand-in for the PAX POSLink SDK class HostCredentialResponse, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

public class HostCredentialResponse {
    private String hostTid;
    private String mid;
    public static Builder builder() {
        return new Builder();
    }
    public static final class Builder {
        private String hostTid;
        private String mid;
        public Builder hostTid(String value) {
            this.hostTid = value;
            return this;
        }
        public Builder mid(String value) {
            this.mid = value;
            return this;
        }
        public HostCredentialResponse build() {
            HostCredentialResponse result = new HostCredentialResponse();
            result.hostTid = hostTid;
            result.mid = mid;
            return result;
        }
    }
}
