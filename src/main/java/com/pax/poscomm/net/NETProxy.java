/*
 * Acts as the front for network transports: it builds the concrete NETImpl for the configured type
 * by reflection and forwards read, ready and write to it. Reads wait for the transport to report
 * ready, polling while the response carries a positive timeout. Writes on TCP or SSL reset the
 * connection before sending.
 */
package com.pax.poscomm.net;

import androidx.annotation.Keep;

import com.pax.poscomm.aidl.StringBuilders;
import com.pax.poscomm.base.proxy.BaseProxy;
import com.pax.poscomm.config.CommCfg;
import com.pax.poscomm.entity.CommRequest;
import com.pax.poscomm.entity.CommResponse;
import com.pax.poscomm.utils.ClassUtils;
import com.pax.poscomm.utils.CommLog;
import com.pax.poscomm.utils.TimeUtils;

@Keep
public class NETProxy extends BaseProxy<NETImpl> implements INETProxy {
    public NETProxy(CommCfg commCfg) {
        super(commCfg);
    }

    @Override
    public int read(CommResponse commResponse) {
        int timeout = commResponse.getTimeout();
        if (timeout > 0) {
            final long start = System.currentTimeMillis();
            // Checks ready, then sleeps 200 between checks until the timeout measured from start
            // passes, then returns -201. An interrupt is logged and polling continues.
            while (!TimeUtils.isTimeout(start, commResponse.getTimeout())) {
                if (ready()) {
                    return connectImpl.read(commResponse);
                } else {
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        CommLog.exceptionLog(e);
                    }
                }
            }
            return -201;
        }
        // With a zero or negative timeout, readiness is checked once; -201 is the not-ready code.
        return ready() ? connectImpl.read(commResponse) : -201;
    }

    @Override
    public boolean ready() {
        return connectImpl.ready();
    }

    @Override
    public int write(CommRequest commRequest) {
        String type = commCfg.getType();
        // The type check is case-sensitive, so only the exact strings TCP and SSL trigger the
        // reset before sending.
        if ("TCP".equals(type) || "SSL".equals(type)) reset();
        return connectImpl.write(commRequest);
    }

    @Override
    public NETImpl createProxyImpl() {
        String commClassName;
        String commType = commCfg.getType();
        // The class name comes from the lower-cased type: TCP gives
        // com.pax.poscomm.net.tcp.NET_tcp and HTTP gives com.pax.poscomm.net.http.NET_http. That
        // class must have a constructor taking a CommCfg.
        StringBuilder builder = StringBuilders.create("com.pax.poscomm.net.")
                .append(commType.toLowerCase()).append(".");
        final String packagePath = builder.toString();
        commClassName = packagePath + StringBuilders.create("NET_").append(commType.toLowerCase()).toString();

        return (NETImpl) ClassUtils.getClassInstance(commClassName, new Class[]{CommCfg.class}, commCfg);
    }
}
