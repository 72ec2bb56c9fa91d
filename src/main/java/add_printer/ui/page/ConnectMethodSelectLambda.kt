/*
 * Opens the bottom sheet for picking a printer connection method, with the same three steps as the
 * Bluetooth and resolution openers.
 */
package add_printer.ui.page

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import ui.view.animateToExpanded
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConnectMethodSelectLambda(
    private val labelState: MutableState<String>,
    private val focusManager: FocusManager,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        // The label is set before the launch below, so it already holds this value when the sheet
        // starts expanding.
        labelState.value = "select_printer_connect_method"
        focusManager.clearFocus()
        coroutineScope.launch { sheetState.animateToExpanded() }
    }

}
