/*
 * Labels a USB device by its product name, or by device name when that is null.
 */
package add_printer.ui.page

import android.hardware.usb.UsbDevice

object UsbDeviceLabelMapper : (UsbDevice) -> String {

    override fun invoke(device: UsbDevice): String {
        return device.productName ?: device.deviceName
    }
}
