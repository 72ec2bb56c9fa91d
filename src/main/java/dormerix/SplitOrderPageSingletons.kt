package dormerix

import androidx.compose.runtime.Composable
import split_order.ui.view.SplitOrderBottomBar

/**
 * Cached composable instances for SplitOrderPage.
 */
internal object SplitOrderPageSingletons {
    /**
     * Shows the split order bottom bar.
     */
    val splitOrderPageLambda: @Composable () -> Unit = {
        SplitOrderBottomBar()
    }
}
