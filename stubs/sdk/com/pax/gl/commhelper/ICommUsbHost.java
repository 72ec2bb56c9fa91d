/*
 * Stand-in for the PAX POSLink SDK type ICommUsbHost, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.gl.commhelper;

import android.hardware.usb.UsbDevice;

import java.util.ArrayList;

/** A USB host channel: lists the attached devices and talks to the one chosen. */
public interface ICommUsbHost extends IComm {
    interface IUsbDeviceInfo {
        UsbDevice getDevice();

        boolean isPaxDevice();
    }

    ArrayList<IUsbDeviceInfo> getPeerDevice();

    void setUsbDevice(UsbDevice device, Object extra, int interfaceIndex);
}
