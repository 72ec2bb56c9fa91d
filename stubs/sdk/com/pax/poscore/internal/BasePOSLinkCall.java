/*
 * Stand-in for the PAX POSLink SDK type BasePOSLinkCall, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poscore.internal;

import com.pax.posmodel.constant.ProtoType;
import com.pax.posproto.base.IProtocol;

/**
 * Base of a terminal call: it holds the protocol, connection hash, time-out and protocol type;
 * the subclass builds the result in getResponse(), and execute() runs it on the calling thread.
 */
public abstract class BasePOSLinkCall<R, C> {
    protected final IProtocol protocol;
    protected final int commHash;
    protected final int timeout;
    protected final ProtoType protoType;

    protected BasePOSLinkCall(IProtocol protocol, int commHash, int timeout, ProtoType protoType) {
        this.protocol = protocol;
        this.commHash = commHash;
        this.timeout = timeout;
        this.protoType = protoType;
    }

    public abstract R getResponse();

    public R execute() {
        return getResponse();
    }
}
