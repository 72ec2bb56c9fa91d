/*
 * Opens the bottom sheet for picking a printer resolution by setting its label, dropping focus and
 * animating the sheet to expanded.
 */
package add_printer.ui.page

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import ui.view.animateToExpanded
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResolutionSelectLambda(
    private val labelState: MutableState<String>,
    private val focusManager: FocusManager,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        labelState.value = "select_printer_resolution"
        // Focus is taken from whatever component holds it before the sheet appears.
        focusManager.clearFocus()
        coroutineScope.launch { sheetState.animateToExpanded() }
    }

}
