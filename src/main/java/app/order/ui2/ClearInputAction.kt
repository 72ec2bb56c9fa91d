/*
 * Resets the dish search by passing an empty query to the view model.
 */
package app.order.ui2

import com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel

internal class ClearInputAction(private val viewModel: PlaceOrderViewModel) : () -> Unit {
    override fun invoke() { viewModel.searchDishes(dishSearch = "") }
}
