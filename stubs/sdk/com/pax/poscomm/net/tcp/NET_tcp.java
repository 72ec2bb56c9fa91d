/*
 * Stand-in for the PAX POSLink SDK type NET_tcp, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poscomm.net.tcp;

import com.pax.poscomm.config.CommCfg;
import com.pax.poscomm.constant.CommConst;
import com.pax.poscomm.entity.CommRequest;
import com.pax.poscomm.entity.CommResponse;
import com.pax.poscomm.net.NETImpl;
import com.pax.poscomm.net.config.NETCfg;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

/** A TCP socket to the terminal at the setting's address and port. */
public class NET_tcp extends NETImpl {
    protected final boolean isJson;
    protected final int timeOut;
    protected final String ip;
    protected final int port;
    protected final String path;
    private Socket socket;

    public NET_tcp(CommCfg commCfg) {
        super(commCfg);
        NETCfg cfg = commCfg.getConnectCfg();
        this.isJson = cfg != null && cfg.isJson();
        this.timeOut = timeoutMs();
        this.ip = cfg == null ? "" : cfg.getDestIP();
        this.port = cfg == null ? 0 : cfg.getDestPort();
        this.path = cfg == null ? "" : cfg.getPath();
    }

    @Override
    public int connect() {
        try {
            socket = new Socket();
            socket.connect(new InetSocketAddress(ip, port), timeOut);
            socket.setSoTimeout(timeOut);
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    @Override
    public void disconnect() {
        try {
            if (socket != null) socket.close();
        } catch (IOException ignored) {
        }
        socket = null;
    }

    @Override
    public int read(CommResponse commResponse) {
        if (socket == null) return -1;
        try {
            byte[] buffer = new byte[4096];
            int len = socket.getInputStream().read(buffer);
            if (len > 0) commResponse.setReadByBuffer(buffer, len);
            return len;
        } catch (SocketTimeoutException e) {
            return -201;
        } catch (IOException e) {
            return -1;
        }
    }

    @Override
    public int write(CommRequest commRequest) {
        if (socket == null) return -1;
        try {
            byte[] data = commRequest.getData().getBytes(CommConst.SEND_BYTE_TO_STRING_CHARSET);
            socket.getOutputStream().write(data);
            socket.getOutputStream().flush();
            return data.length;
        } catch (IOException e) {
            return -1;
        }
    }

    @Override
    public boolean ready() {
        try {
            return socket != null && socket.getInputStream().available() > 0;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void reset() {
        try {
            if (socket == null) return;
            InputStream in = socket.getInputStream();
            while (in.available() > 0) in.skip(in.available());
        } catch (IOException ignored) {
        }
    }
}
