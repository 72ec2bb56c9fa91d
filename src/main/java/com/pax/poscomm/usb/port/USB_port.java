/*
 * Talks to a USB port through POSApiPortManager. connect opens it at 115200 baud, 8 data bits, no
 * parity and 1 stop bit, and works only where PlatformUtils.isPAXAndroid() is true. readBuffer
 * polls in chunks until it has len bytes or the timeout passes. writeBuffer hands data straight to
 * the port. The lock serializes open, close and each single receive, but not send or reset.
 */
package com.pax.poscomm.usb.port;

import android.os.SystemClock;

import androidx.annotation.Keep;

import com.pax.poscomm.config.CommCfg;
import com.pax.poscomm.posapi.POSApiPortManager;
import com.pax.poscomm.usb.USB_base;
import com.pax.poscomm.utils.CommLog;
import com.pax.poscomm.utils.PlatformUtils;
import com.pax.poscomm.utils.TimeUtils;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

@Keep
public class USB_port extends USB_base {
    private POSApiPortManager posApiPortManager;
    private boolean isConnected;
    private Lock lock = new ReentrantLock();

    public USB_port(CommCfg commcfg) {
        super(commcfg);
        posApiPortManager = new POSApiPortManager(commcfg.getContext(), (byte) 19);
    }

    @Override
    public int connect() {
        if (!PlatformUtils.isPAXAndroid()){
            return -1;
        }
        try {
            lock.lock();
            CommLog.d(getCommCfgStr(commCfg));
            // A negative result from portOpen is turned into -1; any other result counts as
            // success.
            int ret = posApiPortManager.portOpen("115200,8,N,1");
            CommLog.v("Open ret=" + ret);
            if (ret < 0) {
                return -1;
            } else {
                isConnected = true;
                return 0;
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void disconnect() {
        try {
            lock.lock();
            posApiPortManager.portClose();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns the number of bytes collected, which can be fewer than len when the time runs out.
     */
    @Override
    public int readBuffer(byte[] recvdata, int len, int timeOutMs) {
        long startTimeMs = System.currentTimeMillis();
        int totalLen = 0;
        do {
            try {
                lock.lock();
                // Each poll asks for at most 100 bytes. For example, len 250 is read as requests
                // of 100, 100 and 50.
                byte[] buffer = posApiPortManager.portRecvs(Math.min(100, len - totalLen), 0);
                if (buffer.length > 0) {
                    System.arraycopy(buffer, 0,
                            recvdata, totalLen, buffer.length);
                    totalLen += buffer.length;
                } else {
                    // An endless wait polls every 15 ms; a finite timeout polls every 1 ms.
                    if (timeOutMs == Integer.MAX_VALUE) {
                        SystemClock.sleep(15);
                    } else {
                        SystemClock.sleep(1);
                    }
                }
            } finally {
                lock.unlock();
            }
            // The timeout is checked only after a poll, so even timeOutMs 0 makes one receive
            // attempt.
            if (TimeUtils.isTimeout(startTimeMs, timeOutMs)) {
                break;
            }
        } while (totalLen < len);
        return totalLen;
    }

    @Override
    public void reset() {
        posApiPortManager.portReset();
    }

    @Override
    public int writeBuffer(byte[] data, int timeOutMs) {
        // timeOutMs is not used, and the method returns 0 whatever the port does.
        posApiPortManager.portSend(data);
        return 0;
    }
}
