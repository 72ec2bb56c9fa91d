/*
 * Expands the given bottom sheet through the animateToExpanded extension, suspending the caller
 * until that call returns.
 */
package add_printer.ui.page

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import ui.view.animateToExpanded

internal class FocusResetCoroutine(
    private val state: ModalBottomSheetState,
) {
    suspend operator fun invoke(scope: CoroutineScope) = state.animateToExpanded()
}
