/*
 * Maps a communication type string to implementation classes through a package naming convention,
 * "com.pax.poscomm." plus the lowercase type, then a class named with the uppercase type and a
 * suffix, and instantiates them through ClassUtils. HTTP, HTTPS, SSL and TCP all share the "net"
 * packages, except in getConnectImpl. Requests and responses fall back to the base entity classes
 * and channel helpers fall back to a default helper, while the other lookups return null when no
 * class loads.
 */
package com.pax.poscomm.utils;

import androidx.annotation.Keep;

import com.pax.poscomm.base.ChannelHelper;
import com.pax.poscomm.base.connection.Connection;
import com.pax.poscomm.base.proxy.Proxy;
import com.pax.poscomm.config.CommCfg;
import com.pax.poscomm.config.ConnectCfg;
import com.pax.poscomm.entity.CommRequest;
import com.pax.poscomm.entity.CommResponse;

@Keep
public class ProxyUtils {

    public static <T extends CommRequest> T getCommRequest(String type) {
        if (isNetType(type)) {
            type = "net";
        }

        // For example, "TCP" becomes "net" and loads com.pax.poscomm.net.entity.NETRequest through
        // its no-argument constructor.
        CommRequest commRequest = ClassUtils.getClassInstance("com.pax.poscomm."
                + type.toLowerCase()
                + ".entity."
                + type.toUpperCase()
                + "Request");
        // If the base class cannot be built either, null is returned.
        if(commRequest == null){
            commRequest = ClassUtils.getClassInstance("com.pax.poscomm.entity.CommRequest");
        }
        return (T) commRequest;
    }

    public static <R extends CommResponse> R getCommResponse(String type) {
        if (isNetType(type)) {
            type = "net";
        }

        CommResponse commRequest = ClassUtils.getClassInstance("com.pax.poscomm."
                + type.toLowerCase()
                + ".entity."
                + type.toUpperCase()
                + "Response");
        // Same fallback as for requests, to the base CommResponse.
        if(commRequest == null){
            commRequest = ClassUtils.getClassInstance("com.pax.poscomm.entity.CommResponse");
        }
        return (R) commRequest;
    }


    public static <T extends ConnectCfg> T getConnectCfg(String type) {
        if (isNetType(type)) {
            type = "net";
        }

        // There is no fallback, so a missing class gives null; e.g. "TCP" loads
        // com.pax.poscomm.net.config.NETCfg.
        return ClassUtils.getClassInstance("com.pax.poscomm."
                + type.toLowerCase()
                + ".config."
                + type.toUpperCase()
                + "Cfg");
    }

    public static <T extends Connection> T getConnectImpl(CommCfg commCfg) {
        return getConnectImpl(commCfg,getProxyChannelName(commCfg));
    }

    public static <T extends ChannelHelper> T getProxyChannelHelper(String type) {
        if (isNetType(type)) {
            type = "net";
        }

        // Helpers sit directly in the type package, with no entity or config subpackage: e.g.
        // com.pax.poscomm.net.NETChannelHelper, then NETDefaultChannelHelper.
        ChannelHelper channelHelper = ClassUtils.getClassInstance("com.pax.poscomm."
                + type.toLowerCase() +
                "." +
                type.toUpperCase()
                + "ChannelHelper");
        if(channelHelper == null){
            channelHelper = ClassUtils.getClassInstance("com.pax.poscomm."
                    + type.toLowerCase() +
                    "." +
                    type.toUpperCase()
                    + "DefaultChannelHelper");
        }
        return (T) channelHelper;
    }

    public static String getProxyChannelName(CommCfg commCfg) {
        ChannelHelper channelHelper = ProxyUtils.getProxyChannelHelper(commCfg.getType());
        // Stays empty when neither helper class loads; otherwise the helper derives the name from
        // the config.
        String channelName = "";
        if (channelHelper != null) {
            channelName = channelHelper.parseChannelName(commCfg);
        }

        CommLog.v("ChannelName:" + channelName);
        return channelName;
    }

    public static <T extends Proxy> T getProxy(CommCfg commCfg) {
        String type = commCfg.getType();
        if (isNetType(type)) {
            type = "net";
        }
        String dir = "com.pax.poscomm." + type.toLowerCase() + ".";
        String className = type.toUpperCase() + "Proxy";
        // Needs a constructor taking exactly one CommCfg; e.g. "SSL" loads
        // com.pax.poscomm.net.NETProxy with commCfg.
        return ClassUtils.getClassInstance(dir + className, new Class[]{CommCfg.class}, commCfg);
    }



    public static boolean isNetType(String type) {
        // Exact, case-sensitive match, so "tcp" is not treated as a net type.
        return "HTTP".equals(type)
                || "HTTPS".equals(type)
                || "SSL".equals(type)
                || "TCP".equals(type);
    }

    public static <T extends Connection> T getConnectImpl(CommCfg commCfg , String channelName){
        String type = commCfg.getType();
        // The type is not mapped to "net" here. With type "TCP" and channel "Foo", the class is
        // com.pax.poscomm.tcp.foo.TCP_Foo: the channel is lowercased in the package but kept as
        // given in the class name.
        String dir = "com.pax.poscomm." + type.toLowerCase() + "." + channelName.toLowerCase() + ".";
        String className =  type.toUpperCase() + "_" + channelName;
        return ClassUtils.getClassInstance(dir + className, new Class[]{CommCfg.class}, commCfg);
    }
}
