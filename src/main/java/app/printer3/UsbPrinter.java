/*
 * Extends the base USB printer so attach and release notify an optional callback. attach runs
 * under lock, logs failures, and afterwards reports onAttached or onDetached from isConnected,
 * which is also its result. release runs under ioLock and only acts, and fires onReleased, while
 * connected.
 */
package app.printer3;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.util.Log;

import app.usb.PrintCallback;
import app.usb.UsbPrinterBase;

public class UsbPrinter extends UsbPrinterBase {
    public PrintCallback callback = null;
    @Override
    public void release() {
        ioLock.lock();
        try {
            if (isConnected()) {
                super.release();
                if (callback != null) {
                    callback.onReleased();
                }
            }
        }
        catch (Exception e) {
            Log.i("USBPrinting", e.toString());
        }
        finally {
            ioLock.unlock();
        }
    }

    @Override
    public boolean attach(UsbManager usbManager, UsbDevice usbDevice, Context ctx) {
        lock.lock();
        try {
            super.attach(usbManager, usbDevice, ctx);
        }
        catch (Exception e) {
            Log.i("USBPrinting", e.toString());
        }
        finally {
            lock.unlock();
        }
        // Fired after the lock is released, so the callback runs without holding it.
        if (callback != null) {
            if (isConnected()) {
                callback.onAttached();
            }
            else {
                callback.onDetached();
            }
        }
        return isConnected();
    }

    public void setCallback(PrintCallback callback) {
        lock.lock();
        try {
            // Set under the same lock that attach holds around the base attach.
            this.callback = callback;
        }
        catch (Exception e) {
            Log.i("USBPrinting", e.toString());
        }
        finally {
            lock.unlock();
        }
    }
}
