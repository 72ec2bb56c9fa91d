/*
 * Stand-in for the PAX POSLink SDK class ProtoProcessor, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.posproto;

import com.pax.poscomm.base.proxy.BaseProxy;
import com.pax.poscomm.entity.CommRequest;
import com.pax.poscomm.entity.CommResponse;
import com.pax.posproto.callback.ProtoCallback;
import com.pax.posproto.config.ProtoCfg;
import com.pax.posproto.config.ProtoCfg.ProtocolType;
import com.pax.posproto.entity.ProtoResult;
import com.pax.posproto.strategy.generate.JsonStrategy;
import java.util.List;

public class ProtoProcessor {
    protected BaseProxy<?> commProxy;
    protected JsonStrategy protoStrategy;
    protected ProtocolType protocolType;
    public void checkTerminated() {
    }
    public boolean connect(ProtoResult arg0) {
        return false;
    }
    public boolean hookProgressIfNeeded(String arg0) {
        return false;
    }
    public void init(ProtoCfg arg0, ProtoCallback arg1) {
    }
    public void preProcessCmd(List<String> arg0) {
    }
    public boolean readResponse(CommResponse arg0, ProtoResult arg1) {
        return false;
    }
    public void sendACK(CommRequest arg0) {
    }
    public int sendCancelRequestIfNeeded(boolean arg0) {
        return 0;
    }
    public void sendNAK(CommRequest arg0) {
    }
    public boolean sendRequest(CommRequest arg0, ProtoResult arg1) {
        return false;
    }
}
