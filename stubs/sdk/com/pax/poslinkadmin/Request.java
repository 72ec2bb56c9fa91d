/*
 * Stand-in for the PAX POSLink SDK class Request, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinkadmin;

import com.pax.posmodel.BaseRequest;

public class Request extends BaseRequest {
    private String header;
    private String post;
    private String url;
    public static final class Builder {
        private String url;
        private String header;
        private String post;
        public Builder url(String value) {
            this.url = value;
            return this;
        }
        public Builder header(String value) {
            this.header = value;
            return this;
        }
        public Builder post(String value) {
            this.post = value;
            return this;
        }
        public Request build() {
            Request result = new Request();
            result.url = url;
            result.header = header;
            result.post = post;
            return result;
        }
    }
}
