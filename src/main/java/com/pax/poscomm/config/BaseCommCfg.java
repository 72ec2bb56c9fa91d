/*
 * Holds a communication type name and its type-specific ConnectCfg, with value equality over both.
 * The nested builder creates the ConnectCfg for a type through ProxyUtils, then wraps the two into
 * a CommCfg.
 */
package com.pax.poscomm.config;

import androidx.annotation.Keep;

import com.pax.poscomm.utils.ProxyUtils;

import java.util.Objects;

@Keep
class BaseCommCfg {
    public static final String SSL = "SSL";
    public static final String TCP = "TCP";
    public static final String HTTP = "HTTP";
    public static final String HTTPS = "HTTPS";
    public static final String UART = "UART";
    public static final String CUSTOM = "CUSTOM";

    private String commtype = "";
    private ConnectCfg connectCfg;

    public BaseCommCfg(String commtype, ConnectCfg connectCfg) {
        this.commtype = commtype;
        this.connectCfg = connectCfg;
    }

    public String getType() {
        return this.commtype;
    }

    /**
     * Unchecked cast: the generic type is erased, so a wrong T is not caught here but fails with
     * ClassCastException at the caller's assignment.
     */
    public <T extends ConnectCfg> T getConnectCfg() {
        try {
            return (T) connectCfg;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BaseCommCfg)) {
            return false;
        }
        BaseCommCfg baseCommCfg = (BaseCommCfg) o;
        // connectCfg must be non-null here; two configs are equal only when both type and
        // connection settings match, consistent with hashCode.
        return commtype.equals(baseCommCfg.commtype) && connectCfg.equals(baseCommCfg.connectCfg);
    }

    @Override
    public int hashCode() {
        return Objects.hash(commtype, connectCfg);
    }

    public static class BaseConfigBuilder {
        public String commType = "";
        public ConnectCfg connectCfg;

        /**
         * Must be called before build; it stores the type and the matching config object, which
         * the caller fills in through the returned reference.
         */
        public <T extends ConnectCfg> T createConnectConfig(String commType) {
            this.commType = commType;
            connectCfg = ProxyUtils.getConnectCfg(commType);
            return (T) (connectCfg);
        }

        public CommCfg build() {
            // build refuses to proceed if createConnectConfig was never called or if ProxyUtils
            // returned null for the type.
            if (connectCfg == null) {
                throw new IllegalArgumentException("Connect config has not be created");
            }
            return new CommCfg(commType, connectCfg);
        }
    }

}
