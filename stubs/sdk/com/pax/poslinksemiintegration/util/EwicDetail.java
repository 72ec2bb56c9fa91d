/*
 * Stand-in for the PAX POSLink SDK class EwicDetail, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

import com.pax.poslinksemiintegration.constant.EwicGroupType;

public class EwicDetail {
    private String actionCode;
    private String originalPrice;
    private String originalQty;
    private String upcPluData;
    private EwicGroupType upcPluInd;
    private String upcPrice;
    private String upcQty;
    public static final class Builder {
        private EwicGroupType upcPluInd;
        private String upcPluData;
        private String upcPrice;
        private String upcQty;
        private String actionCode;
        private String originalPrice;
        private String originalQty;
        public Builder upcPluInd(EwicGroupType value) {
            this.upcPluInd = value;
            return this;
        }
        public Builder upcPluData(String value) {
            this.upcPluData = value;
            return this;
        }
        public Builder upcPrice(String value) {
            this.upcPrice = value;
            return this;
        }
        public Builder upcQty(String value) {
            this.upcQty = value;
            return this;
        }
        public Builder actionCode(String value) {
            this.actionCode = value;
            return this;
        }
        public Builder originalPrice(String value) {
            this.originalPrice = value;
            return this;
        }
        public Builder originalQty(String value) {
            this.originalQty = value;
            return this;
        }
        public EwicDetail build() {
            EwicDetail result = new EwicDetail();
            result.upcPluInd = upcPluInd;
            result.upcPluData = upcPluData;
            result.upcPrice = upcPrice;
            result.upcQty = upcQty;
            result.actionCode = actionCode;
            result.originalPrice = originalPrice;
            result.originalQty = originalQty;
            return result;
        }
    }
}
