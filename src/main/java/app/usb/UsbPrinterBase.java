/*
 * Fills in UsbConnection's fields by finding a bulk OUT endpoint on the device, opening the device
 * and claiming that endpoint's interface, after which write can be used.
 */
package app.usb;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

/**
 * Opens a USB printer: the first interface with a bulk OUT endpoint is claimed.
 */
public class UsbPrinterBase extends UsbConnection {

    /** Returns true when the device was opened; the app must already hold USB permission for it. */
    public boolean attach(UsbManager usbManager, UsbDevice usbDevice, Context ctx) {
        // Any earlier connection is closed first, so a failed attach always leaves this object
        // disconnected.
        release();
        if (usbManager == null || usbDevice == null || !usbManager.hasPermission(usbDevice)) {
            return false;
        }
        // Interfaces and endpoints are searched in index order and the first bulk OUT endpoint
        // decides. A failure to open or claim ends the search instead of trying later interfaces.
        for (int i = 0; i < usbDevice.getInterfaceCount(); i++) {
            UsbInterface intf = usbDevice.getInterface(i);
            for (int e = 0; e < intf.getEndpointCount(); e++) {
                UsbEndpoint ep = intf.getEndpoint(e);
                if (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK
                        && ep.getDirection() == UsbConstants.USB_DIR_OUT) {
                    UsbDeviceConnection conn = usbManager.openDevice(usbDevice);
                    if (conn == null) {
                        return false;
                    }
                    // force=true claims the interface even when a kernel driver holds it. On
                    // failure the connection is closed so it is not left open.
                    if (!conn.claimInterface(intf, true)) {
                        conn.close();
                        return false;
                    }
                    deviceConnection = conn;
                    usbInterface = intf;
                    outEndpoint = ep;
                    return true;
                }
            }
        }
        // No interface has a bulk OUT endpoint.
        return false;
    }
}
