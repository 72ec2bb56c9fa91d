/*
 * Holds a composable lambda that renders placeOrderPage as reusable content.
 */
package app.compose.placeorder

import androidx.compose.runtime.Composable
import app.order.ui2.placeOrderPage

object ComposableSingletons {
    val getPlaceOrderContent: @Composable () -> Unit = {
        placeOrderPage()
    }
}
