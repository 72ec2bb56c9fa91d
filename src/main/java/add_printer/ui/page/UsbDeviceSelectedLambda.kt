/*
 * Handles a USB device picked from the drop-down, for both the function call and direct calls.
 */
package add_printer.ui.page

import android.hardware.usb.UsbDevice
import androidx.compose.runtime.MutableState
import com.fensaren.phone_printer.add_printer.view_model.AddPrinterViewModel

class UsbDeviceSelectedLambda(
    private val model: AddPrinterViewModel,
    private val showState: MutableState<Boolean>,
) : (UsbDevice) -> Unit {

    override fun invoke(device: UsbDevice) {
        onDeviceSelected(device)
    }

    /**
     * Hands the device to the view model first, then hides the list.
     */
    fun onDeviceSelected(device: UsbDevice) {
        model.selectUsbDevice(device)
        // Because this runs after selectUsbDevice, the list closes only if that call returns
        // without throwing.
        showState.value = false
    }

}
