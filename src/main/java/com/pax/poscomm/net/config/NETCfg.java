/*
 * Holds network connection settings: destination IP, port, request path and a JSON flag, validated
 * on set. Each setter returns false and keeps the old value when it rejects the input. equals and
 * hashCode compare IP, port and path on top of the base config's equality.
 */
package com.pax.poscomm.net.config;

import androidx.annotation.Keep;

import com.pax.poscomm.config.ConnectCfg;
import com.pax.poscomm.utils.CommLog;
import com.pax.poscomm.utils.StringUtils;

import java.util.Objects;

@Keep
public class NETCfg extends ConnectCfg {
    private String destip = "";
    /**
     * Stays 0 until setDestPort accepts a value.
     */
    private int destport;
    private String path = "";
    private boolean isJson = false;

    /**
     * Configure the destination IP address
     *
     * @param destip The target IP address
     * @return Setting result
     */
    public boolean setDestIP(String destip) {
        // Only emptiness is checked; the text is not validated as an address.
        if (StringUtils.isEmpty(destip)) return false;
        this.destip = destip;
        return true;
    }

    /**
     * Configure the destination port number
     *
     * @param destport The target port number
     * @return Setting result
     */
    public boolean setDestPort(String destport) {
        try {
            // Non-numeric text is rejected before parsing, and the catch logs parse failures such
            // as values too large for int. The accepted range is 1 to 65565 inclusive: "0" returns
            // false, while "8080" sets 8080.
            if (!StringUtils.isNumStr(destport)) return false;
            int destportInt = Integer.parseInt(destport);
            if (destportInt < 1 || destportInt > 65565) {
                return false;
            }
            this.destport = destportInt;
            return true;
        } catch (Exception e) {
            CommLog.exceptionLog(e);
        }
        return false;
    }

    /**
     * Configure the request path
     *
     * @param path Request path
     * @return Setting result
     */
    public boolean setPath(String path) {
        // Only emptiness is checked; the path is stored as given and later appended after a slash
        // by the HTTP transport.
        if (StringUtils.isEmpty(path)) return false;
        this.path = path;
        return true;
    }

    public String getDestIP() {
        return destip;
    }

    public int getDestPort() {
        return destport;
    }

    public String getPath() {
        return path;
    }

    public boolean isJson() {
        return isJson;
    }

    public void setJson(boolean json) {
        isJson = json;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NETCfg)) return false;
        // Base-class fields must match first, then port, IP and path are compared.
        if (!super.equals(o)) return false;
        NETCfg netCfg = (NETCfg) o;
        return destport == netCfg.destport &&
                destip.equals(netCfg.destip) &&
                path.equals(netCfg.path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), destip, destport, path);
    }
}
