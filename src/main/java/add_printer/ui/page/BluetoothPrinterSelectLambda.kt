/*
 * Opens the shared bottom sheet for choosing a Bluetooth printer: invoke writes a fixed label
 * string, clears focus, then expands the sheet.
 */
package add_printer.ui.page

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import ui.view.animateToExpanded
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BluetoothPrinterSelectLambda(
    private val labelState: MutableState<String>,
    private val focusManager: FocusManager,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        labelState.value = "select_bluetooth_printer"
        focusManager.clearFocus()
        // Expansion runs in a launched coroutine, so invoke returns before the sheet animation
        // finishes.
        coroutineScope.launch { sheetState.animateToExpanded() }
    }

}
