/*
 * Stand-in for the PAX POSLink SDK type IComm, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.gl.commhelper;

import com.pax.gl.commhelper.exception.CommException;

/** A byte channel to a device (Bluetooth, USB, serial). */
public interface IComm {
    enum EConnectStatus {
        CONNECTING,
        CONNECTED,
        DISCONNECTED
    }

    void connect() throws CommException;

    void disconnect() throws CommException;

    EConnectStatus getConnectStatus();

    void setConnectTimeout(int timeout);

    void setRecvTimeout(int timeout);

    void setSendTimeout(int timeout);

    void send(byte[] data) throws CommException;

    byte[] recv(int length) throws CommException;

    byte[] recvNonBlocking() throws CommException;

    void cancelRecv();

    void reset();
}
