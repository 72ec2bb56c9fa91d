/*
 * Hides the given modal bottom sheet, suspending the caller until the sheet's hide call returns.
 */
package add_printer.ui.page

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class ModelSelectCoroutine(
    private val state: ModalBottomSheetState,
) {
    suspend operator fun invoke(scope: CoroutineScope) = state.hide()
}
