package com.pax.poscomm.usb.utils;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.Keep;

import com.pax.gl.commhelper.ICommUsbHost;
import com.pax.gl.commhelper.impl.PaxGLComm;
import com.pax.poscomm.utils.CommLog;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
@Keep
public class USBUtil {
    private static final String ACTION_USB_PERMISSION = "com.pax.poslink.USB_PERMISSION";
    private static BroadcastReceiver detachReceiver;
    private static Context detachContext;

    /**
     * Search and return the first PAX USB device
     * @param context context is needed to access to USB services
     * @return null if cannot find a PAX-marked USB device
     */
    public static UsbDevice getDevice(Context context) {
        // A fresh USB host helper is created on every call, so each lookup re-enumerates the
        // attached devices.
        ICommUsbHost commUsbHost = PaxGLComm.getInstance(context).createUsbHost();
        ArrayList<ICommUsbHost.IUsbDeviceInfo> iUsbDeviceInfoArrayList = commUsbHost.getPeerDevice();
        if (iUsbDeviceInfoArrayList == null) {
            return null;
        }

        // Iteration order is the order the helper reports; with several PAX devices attached, only
        // the first is returned.
        for (ICommUsbHost.IUsbDeviceInfo device : iUsbDeviceInfoArrayList) {
            if (device.isPaxDevice()) {
                return device.getDevice();
            }
        }

        return null;
    }

    /**
     * Returns null, not an empty list, when the helper reports no device list at all; callers must
     * check for both.
     */
    public static List<UsbDevice> getDevices(Context context) {
        ICommUsbHost commUsbHost = PaxGLComm.getInstance(context).createUsbHost();
        ArrayList<ICommUsbHost.IUsbDeviceInfo> iUsbDeviceInfoArrayList = commUsbHost.getPeerDevice();
        List<UsbDevice> usbDevices = new ArrayList<>();
        if (iUsbDeviceInfoArrayList == null) {
            return null;
        }
        for (ICommUsbHost.IUsbDeviceInfo device : iUsbDeviceInfoArrayList) {
            if (device.isPaxDevice()) {
                usbDevices.add(device.getDevice());
            }
        }
        return usbDevices;
    }


    /**
     * Get the first bulk endpoint of the interface with the given direction
     * @param usbInterface interface for communicating with USB device
     * @param direction the transfer direction of Endpoint, could be
     *                  {@link UsbConstants#USB_DIR_IN}
     *                  or {@link UsbConstants#USB_DIR_OUT}.
     * @return USB end point which transfers Bulk data
     */
    public static UsbEndpoint getEndPoint(UsbInterface usbInterface, int direction) {
        // Only bulk endpoints qualify; interrupt and control endpoints with the same direction are
        // skipped.
        for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
            UsbEndpoint point = usbInterface.getEndpoint(i);
            if ((point.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK)
                    && point.getDirection() == direction) {
                return point;
            }
        }
        return null;
    }

    /**
     * Get interface for communicating with USB device
     * @param usbDevice USB device which the interface belongs to
     * @return Interface for communicating with USB device
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    public static UsbInterface getInterface(UsbDevice usbDevice) {
        for (int i = 0; i < usbDevice.getInterfaceCount(); i++) {
            UsbInterface usbInterface = usbDevice.getInterface(i);
            // A CDC data or communication class interface is preferred; interface 0 is only the
            // fallback.
            if (UsbConstants.USB_CLASS_CDC_DATA == usbInterface.getInterfaceClass()
                    || UsbConstants.USB_CLASS_COMM == usbInterface.getInterfaceClass()) {
                return usbInterface;
            }
        }
        // Assumes the device has at least one interface; with none, this call fails instead of
        // returning null.
        return usbDevice.getInterface(0);
    }

    /**
     * Check if the USB device has been given permission to access
     * @param context application context is needed to access to USB services
     * @return true if permission is granted
     */
    public static boolean hasPermission(Context context) {
        // Checks only the first PAX device found, not a particular device the caller may have
        // opened.
        UsbDevice device = getDevice(context);
        if (device == null) return false;
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        return manager != null && manager.hasPermission(device);
    }

    /**
     * Register a broadcast receiver, if the previous connected device is detached,
     * the receiver will be called, so that please close the connected device.
     * draw attention! Another USB device attached doesn't count
     * @param context application context is needed to access to USB services
     * @param disConnectCallback receiver executor
     */
    public static void registerAttachDeviceBroadcast(final Context context, final Runnable disConnectCallback){
        final UsbDevice currentDevice = getDevice(context);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Analytics hook; it must see every broadcast before the filtering below.
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                String action = intent.getAction();
                if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                    // The device is looked up at registration time, since a detached device is no
                    // longer listed when the broadcast arrives.
                    UsbDevice dev = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    if (dev == null || currentDevice == null) {
                        return;
                    }
                    // Matching is by vendor and product id, so any detached device of the same
                    // model triggers the callback.
                    if (dev.getProductId() == currentDevice.getProductId()
                            && dev.getVendorId() == currentDevice.getVendorId()) {
                        disConnectCallback.run();
                    }
                }
            }
        };
        // Only the receiver from the latest call stays registered; the previous one is
        // unregistered here.
        if (detachReceiver != null) {
            try {
                detachContext.unregisterReceiver(detachReceiver);
            } catch (IllegalArgumentException ignored) {
            }
        }
        detachReceiver = receiver;
        detachContext = context;
        context.registerReceiver(receiver, new IntentFilter(UsbManager.ACTION_USB_DEVICE_DETACHED));
    }

    /**
     *
     * register a broadcast for permission grant event from usb management
     *
     * @param context application context is needed to access to USB services
     * @param grantCallback permission grant callback
     * @param usbDevice USB device which the interface belongs to
     */
    public static void registerPermissionGrantBroadcast(final Context context,
                                                        final USBUtil.UsbPermissionCallback grantCallback, final UsbDevice usbDevice){
        BroadcastReceiver receiver = new BroadcastReceiver(){
            @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                String action = intent.getAction();
                if (ACTION_USB_PERMISSION.equals(action)) {
                    // Locks on the receiver instance itself, which serialises only deliveries to
                    // this one receiver.
                    synchronized (this) {
                        UsbManager usbMan = (UsbManager) context
                                .getSystemService(Context.USB_SERVICE);
                        // With a null device, neither callback runs, but the receiver is still
                        // unregistered below.
                        if (usbDevice != null) {
                            if (usbMan.hasPermission(usbDevice)) {
                                grantCallback.onGranted(usbDevice);
                            } else {
                                grantCallback.onFail();
                            }
                        }

                    }
                }
                // Unregistered after the first broadcast of any action, so each registration
                // handles exactly one permission result.
                context.unregisterReceiver(this);
            }
        };

        context.registerReceiver(receiver, new IntentFilter(ACTION_USB_PERMISSION));
    }

    /**
     * Request permission to access USB device
     * @param context context is needed to access to USB services
     * @param manager USB service manager
     * @param usbDevice USB device which the interface belongs to
     */
    public static void requestPermission(Context context, UsbManager manager, UsbDevice usbDevice) {
        PendingIntent usbPermissionReceiver;
        // From Android 12 a PendingIntent must declare mutability; the older branch passes no
        // flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Intent it = new Intent(ACTION_USB_PERMISSION);
            PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, it, PendingIntent.FLAG_IMMUTABLE);
            // Request code 0 and the same action mean every call shares one PendingIntent for this
            // package.
            usbPermissionReceiver = PendingIntent.getBroadcast(context, 0, it, PendingIntent.FLAG_IMMUTABLE);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(usbPermissionReceiver, context, 0, it, PendingIntent.FLAG_IMMUTABLE);
        } else {
            Intent it = new Intent(ACTION_USB_PERMISSION);
            PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, it, 0);
            usbPermissionReceiver = PendingIntent.getBroadcast(context, 0, it, 0);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(usbPermissionReceiver, context, 0, it, 0);
        }
        manager.requestPermission(usbDevice, usbPermissionReceiver);
    }

    /**
     * Check if the USB device has been given permission to access, if not
     * then request permission to access USB device
     * @param context context is needed to access to USB services
     */
    public static void requestUSBPermissionIfNeed(final Context context) {
        // Returns without registering anything when permission is already held, so no callback
        // runs in that case.
        if (hasPermission(context)) {
            return;
        }
        final UsbDevice usbDevice = getDevice(context);
        USBUtil.UsbPermissionCallback callback = new USBUtil.UsbPermissionCallback() {
            @Override
            public void onGranted(UsbDevice usbDevice) {
                Toast.makeText(context, "Get permission to access the USB device", Toast.LENGTH_SHORT).show();
                CommLog.v("USB Permission Granted");
            }

            @Override
            public void onFail() {
                Toast.makeText(context, "No permission to access the USB device", Toast.LENGTH_SHORT).show();
                CommLog.v("USB Permission Granted Fail");
            }
        };

        // Registered before the request so the result broadcast cannot arrive unheard; also
        // registered when no device is found, leaving a receiver waiting.
        USBUtil.registerPermissionGrantBroadcast(context, callback, usbDevice);
        if (usbDevice != null) {
            UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
            USBUtil.requestPermission(context, manager, usbDevice);
        }
        else {
            Toast.makeText(context, "Please plug in the POS machine with USB.", Toast.LENGTH_SHORT).show();
            CommLog.v("Please plug in the POS machine with USB.");
        }
    }

    public static boolean hasPermission(Context context, UsbDevice usbDevice) {
        if (usbDevice == null) return false;
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        return manager != null && manager.hasPermission(usbDevice);
    }

    public static UsbDevice getDevice(Context context, String deviceStr) {
        ICommUsbHost commUsbHost = PaxGLComm.getInstance(context).createUsbHost();
        ArrayList<ICommUsbHost.IUsbDeviceInfo> iUsbDeviceInfoArrayList = commUsbHost.getPeerDevice();
        if (iUsbDeviceInfoArrayList == null) {
            return null;
        }

        for (ICommUsbHost.IUsbDeviceInfo device : iUsbDeviceInfoArrayList) {
            // deviceStr is compared against the system device name and must not be null.
            if (device.isPaxDevice() && deviceStr.equals(device.getDevice().getDeviceName()) ) {
                return device.getDevice();
            }
        }

        return null;
    }

    /**
     * Same flow as the single-argument variant, but for the given device instead of the first PAX
     * device found.
     */
    public static void requestUSBPermissionIfNeed(final Context context, UsbDevice usbDevice) {
        if (hasPermission(context, usbDevice)) {
            return;
        }
        USBUtil.UsbPermissionCallback callback = new USBUtil.UsbPermissionCallback() {
            @Override
            public void onGranted(UsbDevice usbDevice) {
                Toast.makeText(context, "Get permission to access the USB device", Toast.LENGTH_SHORT).show();
                CommLog.v("USB Permission Granted");
            }

            @Override
            public void onFail() {
                Toast.makeText(context, "No permission to access the USB device", Toast.LENGTH_SHORT).show();
                CommLog.v("USB Permission Granted Fail");
            }
        };

        USBUtil.registerPermissionGrantBroadcast(context, callback, usbDevice);
        if (usbDevice != null) {
            UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
            USBUtil.requestPermission(context, manager, usbDevice);
        }
        else {
            Toast.makeText(context, "Please plug in the POS machine with USB.", Toast.LENGTH_SHORT).show();
            CommLog.v("Please plug in the POS machine with USB.");
        }
    }

    /**
     * When permission is granted, a callback method {@link UsbPermissionCallback#onGranted(UsbDevice)}
     * will be executed
     * When permission is denied, a callback method {@link UsbPermissionCallback#onFail()}
     * will be executed
     */
    public interface UsbPermissionCallback {
        void onGranted(UsbDevice usbDevice);
        void onFail();
    }
}
