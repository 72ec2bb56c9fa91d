/*
 * Holds the communication settings and the protocol type (`PJ` or `CLASSIC`) that a protocol
 * processor is initialised with. The single-argument constructor defaults to `CLASSIC`.
 */
package com.pax.posproto.config;

import androidx.annotation.Keep;

import com.pax.poscomm.config.CommCfg;

import java.util.Objects;

@Keep
public class ProtoCfg {

    private CommCfg commCfg;
    private ProtocolType protocolType;

    public ProtoCfg(CommCfg config) {
        this.commCfg = config;
        this.protocolType = ProtocolType.CLASSIC;
    }

    public ProtoCfg(CommCfg config, ProtocolType protocolType) {
        this.commCfg = config;
        this.protocolType = protocolType;
    }

    public CommCfg commCfg() {
        return commCfg;
    }

    public ProtocolType protocolType() {
        return protocolType;
    }

    /**
     * Equality and the hash use only `commCfg`, so two configs with the same `commCfg` but
     * different protocol types compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProtoCfg protoCfg = (ProtoCfg) o;
        return Objects.equals(commCfg, protoCfg.commCfg);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(commCfg);
    }

    public enum ProtocolType {
        PJ,
        CLASSIC
    }
}
