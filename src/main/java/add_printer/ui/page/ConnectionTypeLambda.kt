/*
 * Handles a connection-type pick: it writes the type to printerType, starts hiding the sheet, and
 * opens the connection guide for any type except "usb".
 */
package add_printer.ui.page

import androidx.compose.material.ModalBottomSheetState
import app.printer.nav.PrinterNavigator
import com.fensaren.phone_printer.add_printer.view_model.AddPrinterViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ConnectionTypeLambda(
    private val model: AddPrinterViewModel,
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
) : (String) -> Unit {
    override fun invoke(type: String) {
        model.printerType.value = type
        scope.launch { ConnectionTypeHideCoroutine(state).invoke(this) }
        // This runs right after the launch, without waiting for the sheet to hide; the comparison
        // is exact and case-sensitive.
        if (model.printerType.value != "usb") PrinterNavigator.navigateToPrinterConnectGuide(type)
    }
}
