/*
 * Holds the open device connection, claimed interface and OUT endpoint that a subclass fills in.
 * It writes to the endpoint in bounded bulk transfers, and release closes and clears all three.
 */
package app.usb;

import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.util.concurrent.locks.ReentrantLock;

/**
 * An opened USB printer: bulk writes to its OUT endpoint. lock guards command sequences, ioLock
 * guards opening and releasing the device.
 */
public class UsbConnection {
    public final ReentrantLock lock = new ReentrantLock();
    public final ReentrantLock ioLock = new ReentrantLock();

    protected UsbDeviceConnection deviceConnection;
    protected UsbInterface usbInterface;
    protected UsbEndpoint outEndpoint;

    /**
     * Both the connection and the endpoint must be set; release nulls them together.
     */
    public boolean isConnected() {
        return deviceConnection != null && outEndpoint != null;
    }

    /** Returns the number of bytes written, or -1 when not connected or the transfer failed. */
    public int write(byte[] data, int offset, int length) {
        if (!isConnected()) {
            return -1;
        }
        int written = 0;
        // Each transfer is capped at 64 packets of at least 64 bytes: a 512-byte max packet gives
        // 32768, a 64-byte one gives 4096.
        int chunk = Math.max(outEndpoint.getMaxPacketSize(), 64) * 64;
        while (written < length) {
            int len = Math.min(chunk, length - written);
            // Each transfer may block for up to 5000 ms; offset + written moves through the
            // caller's array.
            int res = deviceConnection.bulkTransfer(outEndpoint, data, offset + written, len, 5000);
            if (res < 0) {
                // A failure after some progress returns the partial count, so callers compare the
                // result with length. Only a failure on the first transfer gives -1.
                return written == 0 ? -1 : written;
            }
            written += res;
        }
        return written;
    }

    /**
     * Releases the interface before closing the connection. A second call finds nothing open and
     * only clears the fields.
     */
    public void release() {
        if (deviceConnection != null) {
            if (usbInterface != null) {
                deviceConnection.releaseInterface(usbInterface);
            }
            deviceConnection.close();
        }
        deviceConnection = null;
        usbInterface = null;
        outEndpoint = null;
    }
}
