/*
 * Renders the place-order bottom bar with a callback that hides the first sheet and expands the
 * second, each in its own scope.
 */
package app.order.ui2

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.view.animateToExpanded

private class PlaceOrderContentLambda(
    private val firstScope: CoroutineScope,
    private val secondScope: CoroutineScope,
    private val firstSheet: ModalBottomSheetState,
    private val secondSheet: ModalBottomSheetState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        placeOrderBottomBar {
            firstScope.launch { firstSheet.hide() }
            // This launch does not wait for the first one, so the expansion can start before the
            // hide has finished.
            secondScope.launch {
                secondSheet.animateToExpanded()
            }
        }
    }
}
