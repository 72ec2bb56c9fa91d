/*
 * Turns the suspending sheet hide into a plain callback by launching it in the supplied scope.
 */
package app.order.ui2

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class HideSheetAction(
    private val scope: CoroutineScope,
    private val sheet: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheet.hide() }
    }
}
