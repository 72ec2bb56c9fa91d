/*
 * Shows the view model's USB device list in a popup drop-down bound to showState. Each row is
 * labelled by UsbDeviceLabelMapper, and a pick goes to UsbDeviceSelectedLambda, which records it
 * in the model and closes the popup.
 */
package add_printer.ui.page

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.fensaren.phone_common.ui.view.PopupDropDownList
import com.fensaren.phone_printer.add_printer.view_model.AddPrinterViewModel

class UsbDeviceSelectContent(
    private val showState: MutableState<Boolean>,
    private val model: AddPrinterViewModel,
) {
    @Composable
    operator fun invoke(
    ) {
        PopupDropDownList(
            showState,
            false,
            model.usbDeviceList,
            UsbDeviceLabelMapper,
            UsbDeviceSelectedLambda(model, showState),
        )
    }

}
