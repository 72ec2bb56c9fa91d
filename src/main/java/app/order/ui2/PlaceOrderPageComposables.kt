/*
 * Holds the shopping-cart icon as a composable lambda stored in an object, so all callers share
 * one instance. It draws the vector icon at 100 dp with no content description.
 */
package app.order.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp

import app.marker.StabilityHolder
import icons.OrderShoppingCartIcon

object PlaceOrderPageComposables {
    val placeOrderIcon: @Composable () -> Unit =  {
        Image(
            painter = rememberVectorPainter(OrderShoppingCartIcon.getIcon(StabilityHolder)),
            contentDescription = null,
            modifier = Modifier.size(100.dp)
        )
    }

}
