/*
 * Stand-in for the PAX POSLink SDK class EwicBalance, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

public class EwicBalance {
    private String balance;
    private String productCode;
    private String subCode;
    public static final class Builder {
        private String productCode;
        private String subCode;
        private String balance;
        public Builder productCode(String value) {
            this.productCode = value;
            return this;
        }
        public Builder subCode(String value) {
            this.subCode = value;
            return this;
        }
        public Builder balance(String value) {
            this.balance = value;
            return this;
        }
        public EwicBalance build() {
            EwicBalance result = new EwicBalance();
            result.productCode = productCode;
            result.subCode = subCode;
            result.balance = balance;
            return result;
        }
    }
}
