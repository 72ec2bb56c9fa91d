/*
 * Renders the place-order bottom bar with a callback that launches animateToExpanded on one sheet
 * in the given scope.
 */
package app.order.ui2

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.view.animateToExpanded

private class PlaceOrderContentLambda2(
    private val scope: CoroutineScope,
    private val sheet: ModalBottomSheetState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        placeOrderBottomBar {
            // Each call starts a new coroutine, so repeated calls are not merged into one.
            scope.launch {
                sheet.animateToExpanded()
            }
        }
    }
}
