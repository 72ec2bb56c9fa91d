/*
 * Holds an application context that initialize sets and createConnection requires; getDeviceList
 * uses whatever context it is given.
 */
package printer

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

/** Creates printer links and lists attached USB devices. */
object PrinterFactory {
    private var appContext: Context? = null

    fun initialize(context: Context) {
        // The fallback is used when applicationContext is null.
        appContext = context.applicationContext ?: context
    }

    fun createConnection(type: Int): DeviceConnection =
        DeviceConnection(appContext ?: throw IllegalStateException("PrinterFactory.initialize not called"), type)

    /**
     * Null when the USB service is unavailable, an empty list when nothing is attached.
     */
    fun getDeviceList(context: Context): List<UsbDevice>? =
        (context.getSystemService(Context.USB_SERVICE) as? UsbManager)?.deviceList?.values?.toList()
}
