/*
 * Stand-in for the PAX POSLink SDK type PaxGLComm, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.gl.commhelper.impl;

import android.content.Context;
import android.hardware.usb.UsbDevice;

import com.pax.gl.commhelper.IComm;
import com.pax.gl.commhelper.ICommSerialPort;
import com.pax.gl.commhelper.ICommUsbHost;
import com.pax.gl.commhelper.exception.CommException;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Makes the device channels. No Bluetooth, USB or serial device can be reached here, so each
 * channel is a plain in-memory device: it keeps every byte it is sent ([sent]), answers reads from
 * the bytes put in [incoming], and lists no USB device.
 */
public final class PaxGLComm {
    private static PaxGLComm instance;
    private final Context context;

    private PaxGLComm(Context context) {
        this.context = context;
    }

    public static synchronized PaxGLComm getInstance(Context context) {
        if (instance == null) {
            instance = new PaxGLComm(context);
        }
        return instance;
    }

    public IComm createBt(String macAddress) {
        return new MemoryChannel();
    }

    public ICommSerialPort createSerialPort(String port, String attributes) {
        return new MemoryChannel();
    }

    public ICommUsbHost createUsbHost() {
        return new MemoryChannel();
    }

    /** The in-memory device channel. */
    public static final class MemoryChannel implements ICommSerialPort, ICommUsbHost {
        public final ByteArrayOutputStream sent = new ByteArrayOutputStream();
        public final ByteArrayOutputStream incoming = new ByteArrayOutputStream();
        private EConnectStatus status = EConnectStatus.DISCONNECTED;
        private int readPos;

        @Override public void connect() { status = EConnectStatus.CONNECTED; }
        @Override public void disconnect() { status = EConnectStatus.DISCONNECTED; }
        @Override public EConnectStatus getConnectStatus() { return status; }
        @Override public void setConnectTimeout(int timeout) { }
        @Override public void setRecvTimeout(int timeout) { }
        @Override public void setSendTimeout(int timeout) { }

        @Override
        public synchronized void send(byte[] data) throws CommException {
            if (status != EConnectStatus.CONNECTED) throw new CommException("not connected");
            sent.write(data, 0, data.length);
        }

        @Override
        public synchronized byte[] recv(int length) throws CommException {
            if (status != EConnectStatus.CONNECTED) throw new CommException("not connected");
            byte[] all = incoming.toByteArray();
            int n = Math.max(0, Math.min(length, all.length - readPos));
            byte[] out = new byte[n];
            System.arraycopy(all, readPos, out, 0, n);
            readPos += n;
            return out;
        }

        @Override public byte[] recvNonBlocking() throws CommException { return recv(Integer.MAX_VALUE); }
        @Override public void cancelRecv() { }
        @Override public synchronized void reset() { incoming.reset(); readPos = 0; }
        @Override public ArrayList<IUsbDeviceInfo> getPeerDevice() { return new ArrayList<>(); }
        @Override public void setUsbDevice(UsbDevice device, Object extra, int interfaceIndex) { }
    }
}
