/*
 * Resets the brand label to "select_printer_brand", clears focus, then launches a coroutine that
 * expands the bottom sheet.
 */
package add_printer.ui.page

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FocusResetLambda(
    private val brandLabel: MutableState<String>,
    private val focusManager: FocusManager,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // The label is a shared MutableState, so every reader sees the reset value on the next
        // recomposition.
        brandLabel.value = "select_printer_brand"
        // Takes focus away from any focused field before the sheet opens.
        focusManager.clearFocus()
        scope.launch { FocusResetCoroutine(sheetState).invoke(this) }
    }
}
