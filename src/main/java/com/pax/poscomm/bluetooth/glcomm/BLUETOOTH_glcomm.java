/*
 * Implements a Bluetooth link over the comm helper's IComm channel and keeps one channel per
 * target MAC address. connect probes the existing channel and reuses it when it is still up and
 * the address is unchanged; otherwise it creates a new channel with the configured timeout.
 * readBuffer, writeBuffer and reset all act on that channel, so connect must have run first.
 * isConnected and tempMac together record which address the live channel belongs to, and both are
 * cleared on failure or disconnect.
 */
package com.pax.poscomm.bluetooth.glcomm;

import androidx.annotation.Keep;

import com.pax.gl.commhelper.IComm;
import com.pax.gl.commhelper.exception.CommException;
import com.pax.gl.commhelper.impl.PaxGLComm;
import com.pax.poscomm.bluetooth.BluetoothComm;
import com.pax.poscomm.config.CommCfg;
import com.pax.poscomm.utils.CommLog;

@Keep
public class BLUETOOTH_glcomm extends BluetoothComm {
    private IComm icomm = null;
    private boolean isConnected;
    /**
     * MAC of the channel that last connected; it is empty when there is none, so connect reuses a
     * channel only for the same address.
     */
    private String tempMac = "";

    public BLUETOOTH_glcomm(CommCfg commCfg) {
        super(commCfg);
    }

    private void checkIsConnect() {
        try {
            // Only a channel the helper reports as CONNECTED is probed, with a 10 ms receive
            // timeout to keep the probe short. A passing probe leaves isConnected unchanged, so it
            // stays true only if an earlier connect set it.
            if (icomm != null && icomm.getConnectStatus().equals(IComm.EConnectStatus.CONNECTED)) {
                icomm.setRecvTimeout(10);
                // A short read probes whether the link is still alive
                icomm.recv(1);
            } else {
                isConnected = false;
            }
        } catch (CommException e) {
            isConnected = false;
            CommLog.exceptionLog(e);
        }
    }

    @Override
    public int connect() {
        checkIsConnect();
        CommLog.d(getCommCfgStr(commCfg));
        // Reuse needs both a passing probe and an unchanged macAddr; the old channel is then reset
        // and kept instead of opening a new one.
        if (isConnected && tempMac.equals(this.macAddr)) {
            icomm.reset();
            return 0;
        }
        icomm = PaxGLComm.getInstance(commCfg.getContext()).createBt(this.macAddr);
        icomm.setConnectTimeout(this.timeout);

        try {
            icomm.connect();
            tempMac = macAddr;
            isConnected = true;
            return 0;
        } catch (CommException e) {
            CommLog.exceptionLog(e);
            isConnected = false;
            tempMac = "";
            // -50 is the connect failure code; clearing tempMac makes the next connect build a
            // fresh channel.
            return -50;
        }
    }

    @Override
    public void disconnect() {
        CommLog.d("PAX BT close start");
        try {
            if (icomm != null) {
                icomm.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CommLog.exceptionLog(e);
        } finally {
            isConnected = false;
            tempMac = "";
            CommLog.d("PAX BT close finish");
        }
    }

    @Override
    public int readBuffer(byte[] buffer, int length, int timeout) {
        icomm.setRecvTimeout(timeout);

        try {
            byte[] recvBuffer = icomm.recv(length);
            // At most length bytes are copied even if recv returns more, and the count copied is
            // returned; -200 reports a receive error.
            final int len = Math.min(recvBuffer.length, length);
            System.arraycopy(recvBuffer, 0, buffer, 0, len);
            return len;
        } catch (CommException e) {
            CommLog.exceptionLog(e);
            return -200;
        }
    }

    @Override
    public void reset() {
        try {
            icomm.reset();
        } catch (Exception e) {
            CommLog.exceptionLog(e);
        }
    }

    @Override
    public int writeBuffer(byte[] bytes, final int timeout) {
        icomm.setSendTimeout(timeout);
        try {
            icomm.send(bytes);
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            // A failed send tears the link down, so the next connect builds a new channel; -150 is
            // the send failure code.
            disconnect();
            return -150;
        }
    }
}
