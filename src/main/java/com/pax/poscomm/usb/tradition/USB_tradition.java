/*
 * Talks to a USB host device through ICommUsbHost. The device is chosen by the configured
 * deviceName, or the default device when the name is empty. readBuffer keeps each non-blocking
 * receive chunk in currentReadBuffer and indexHasReadFromReadBuffer, so bytes left over from one
 * call serve the next. isConnected is set by connect, and cleared by disconnect and by the
 * isStillConnected probe. writeBuffer reconnects by itself when the link is missing or dead. Every
 * failure is reported as -50.
 */
package com.pax.poscomm.usb.tradition;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.pax.gl.commhelper.IComm;
import com.pax.gl.commhelper.ICommUsbHost;
import com.pax.gl.commhelper.exception.CommException;
import com.pax.gl.commhelper.impl.PaxGLComm;
import com.pax.poscomm.aidl.StringBuilders;
import com.pax.poscomm.config.CommCfg;
import com.pax.poscomm.usb.USB_base;
import com.pax.poscomm.usb.config.USBCfg;
import com.pax.poscomm.usb.utils.USBUtil;
import com.pax.poscomm.utils.CommLog;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

@Keep
public class USB_tradition extends USB_base {
    public static final int TIMEOUT_WRITE = 5000;
    private IComm iComm;
    private byte[] currentReadBuffer;
    private int indexHasReadFromReadBuffer;
    private boolean isConnected;
    private Lock lock = new ReentrantLock();
    private String deviceName;

    public USB_tradition(CommCfg commcfg) {
        super(commcfg);
        // The connect config must be a USBCfg; any other type makes this cast throw.
        USBCfg usbCfg = (USBCfg) commcfg.getConnectCfg();
        deviceName = usbCfg.getDeviceName();
    }

    /**
     * Checks the link by sending an empty packet and reading the status. A DISCONNECTED status or
     * a CommException clears isConnected.
     */
    private boolean isStillConnected() {
        try {
            iComm.send(new byte[]{});
            if (iComm.getConnectStatus().equals(IComm.EConnectStatus.DISCONNECTED)) {
                isConnected = false;
                return false;
            }
            return true;
        } catch (CommException e) {
            e.printStackTrace();
            isConnected = false;
            return false;
        }
    }

    @Override
    public int connect() {
        Context context = commCfg.getContext();
        try {
            lock.lock();
            CommLog.d(getCommCfgStr(commCfg));
            // A new host object is created on every connect and replaces the previous iComm.
            ICommUsbHost usbHost = PaxGLComm.getInstance(context).createUsbHost();
            this.iComm = usbHost;
            UsbDevice device;
            if (!TextUtils.isEmpty(deviceName)) {
                device = USBUtil.getDevice(context, deviceName);
            } else {
                device = USBUtil.getDevice(context);
            }
            // -50 here means no matching USB device was found. The finally block still releases
            // the lock.
            if (device == null) {
                return -50;
            }
            usbHost.setUsbDevice(device, null, 0);
            iComm.connect();
            isConnected = true;
            return 0;
        } catch (CommException e) {
            e.printStackTrace();
            isConnected = false;
            return -50;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void disconnect() {
        CommLog.v("PAX USB close");
        if (this.iComm == null) {
            return;
        }
        try {
            lock.lock();
            CommLog.d("PAX USB cancel Recv");
            // Any pending receive is cancelled before the disconnect.
            this.iComm.cancelRecv();
            this.iComm.disconnect();
        } catch (CommException e) {
            e.printStackTrace();
        } finally {
            // The connection state is cleared even if cancel or disconnect throws, so a later
            // writeBuffer will reconnect.
            isConnected = false;
            this.iComm = null;
            lock.unlock();
        }
    }

    @Override
    public String getCommCfgStr(CommCfg cfg) {
        // Overridden so the logged settings include the target device name.
        return StringBuilders.newBuilder("CommSetting{type:").append(cfg.getType())
                .append(", deviceName:").append(deviceName)
                .append(", timeOut:").append(cfg.getConnectCfg().getTimeOut())
                .append("}").toString();
    }

    @Override
    public int readBuffer(byte[] readData, int readTargetLength, int readTimeout) {
        try {
            iComm.setRecvTimeout(readTimeout);
            long startT = System.currentTimeMillis();
            int hasReadDataLength = 0;
            // The loop stops when enough bytes are read, when the time runs out, or when
            // isConnected drops.
            while (isConnected && hasReadDataLength < readTargetLength && System.currentTimeMillis() - startT < readTimeout) {
                try {
                    lock.lock();
                    // A new chunk is fetched only after the current one is fully used. Each fetch
                    // is followed by a connection probe that sends an empty packet.
                    if (currentReadBuffer == null || indexHasReadFromReadBuffer >= currentReadBuffer.length) {
                        currentReadBuffer = iComm.recvNonBlocking();
                        indexHasReadFromReadBuffer = 0;
                        if(!isStillConnected()){
                            return -50;
                        }
                    }
                } finally {
                    lock.unlock();
                }

                if (currentReadBuffer != null && currentReadBuffer.length != 0) {
                    // The copy is limited by what remains in the chunk, by readData's size and by
                    // what is still wanted. Example: a 64-byte chunk at index 10, with 30 of 80
                    // bytes already read, gives min(54, 100, 50) = 50 and leaves 4 bytes for the
                    // next call.
                    int copyLen = Math.min(Math.min(currentReadBuffer.length - indexHasReadFromReadBuffer, readData.length), readTargetLength - hasReadDataLength);
                    System.arraycopy(currentReadBuffer, indexHasReadFromReadBuffer, readData, hasReadDataLength, copyLen);
                    indexHasReadFromReadBuffer += copyLen;
                    hasReadDataLength += copyLen;
                } else {
                    // An empty chunk is dropped so the next pass fetches again; it then waits 15
                    // ms for an endless timeout, or 1 ms otherwise.
                    currentReadBuffer = null;
                    if (readTimeout == Integer.MAX_VALUE) {
                        SystemClock.sleep(15L);
                    } else {
                        SystemClock.sleep(1L);
                    }
                }
            }
            // A dropped connection is reported as -50 even if some bytes were already copied.
            if (!isConnected) {
                return -50;
            }
            return hasReadDataLength;
        } catch (CommException e) {
            CommLog.exceptionLog(e);
            CommLog.d("PaxUsbConnection real Read error");
            return -50;
        }
    }

    @Override
    public void reset() {
        // Drops any held chunk, so bytes buffered before the reset are not handed to the next
        // read.
        iComm.reset();
        currentReadBuffer = null;
        indexHasReadFromReadBuffer = 0;
    }

    @Override
    public int writeBuffer(byte[] data, int timeOut) {
        try {
            if (iComm == null || !isStillConnected()) {
                CommLog.v("Usb lose connect\uff0c Try to reconnect.");
                // connect() takes the same reentrant lock and replaces iComm; if no device is
                // found, the write fails with -50.
                int ret = connect();
                if (ret != 0) {
                    CommLog.v("USB CONNECT ERROR.");
                    return -50;
                }
                CommLog.v("Reconnect success");
            }
            // A timeout of zero or less falls back to TIMEOUT_WRITE, which is 5000 ms.
            iComm.setSendTimeout(timeOut <= 0 ? TIMEOUT_WRITE : timeOut);
            iComm.send(data);
            return 0;
        } catch (CommException e) {
            CommLog.exceptionLog(e);
            return -50;
        }
    }
}
