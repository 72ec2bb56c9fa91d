/*
 * Click handler that launches a coroutine in the given scope to hide the bottom sheet, returning
 * before hiding finishes.
 */
package add_printer.ui.page

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DismissSheetLambda(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { DismissSheetCoroutine(state).invoke(this) }
    }
}
