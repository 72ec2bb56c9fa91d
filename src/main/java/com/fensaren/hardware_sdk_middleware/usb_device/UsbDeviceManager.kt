/*
 * Asks Android for USB device permission and reports the outcome through one stored
 * PermissionCallback. requestPermission either calls onGranted at once or registers usbReceiver
 * and sends a PendingIntent. The result arrives in that broadcast, and the receiver routes grant
 * or denial to whichever callback was stored last.
 */
package com.fensaren.hardware_sdk_middleware.usb_device

import com.blankj.utilcode.util.AppUtils
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

import app.permission.PermissionCallback

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import logging.Logger2

open class UsbDeviceManager(private val context: Context) {

    var usbManager = context.getSystemService(Context.USB_SERVICE) as? UsbManager
        private set
    /**
     * Prefixed with the package name so the receiver's filter matches only this app's permission
     * broadcasts.
     */
    private val permissionAction: String = "${AppUtils.getAppPackageName()}.USB_PERMISSION"
    private var usbPermissionCallback: PermissionCallback? = null

    fun requestPermission(
        device: UsbDevice,
        usbPermissionCallback: PermissionCallback
    ) {
        // Stored before any branch, so a later request replaces the callback of one still waiting.
        this.usbPermissionCallback = usbPermissionCallback
        if (usbManager?.hasPermission(device) == false) {
            val intent = Intent(permissionAction)
            // The tracking helper is given the same arguments as the real getBroadcast call.
            PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, intent, 0)
            val permissionIntent = PendingIntent.getBroadcast(
                context, 0,
                intent, 0
            )
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(permissionIntent, context, 0, intent, 0)
            val filter = IntentFilter(permissionAction)
            // Registered before requestPermission so the result broadcast is not missed.
            context.registerReceiver(usbReceiver, filter)
            usbManager?.requestPermission(
                device,
                permissionIntent
            )
        } else {
            usbPermissionCallback.onGranted()
        }
    }

    private val usbReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            if (permissionAction == intent.action) {
                synchronized(this) {
                    val usbDevice =
                        intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)

                    // A missing extra defaults to false and is reported as a denial.
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        Logger2.log("UsbSerialPortManager permission granted " + usbDevice)
                        usbPermissionCallback?.onGranted()
                    } else {
                        Logger2.log("UsbSerialPortManager permission denied " + usbDevice)
                        usbPermissionCallback?.onDenied()
                    }
                }
            }
        }
    }

    fun getDeviceList(): List<UsbDevice>? {
        // Null when the USB service is unavailable; otherwise a list built from the values of the
        // manager's device map.
        val deviceList = usbManager?.deviceList?.values?.toList()
        Logger2.log("UsbSerialPortManager getDeviceList: $deviceList")
        return deviceList
    }
}
