/*
 * Wraps one value of an extra in a no-argument callback that asks the order view model to toggle
 * it under the Options type each time it runs.
 */
package app.order.view

import com.fensaren.data.dish.model.ExtraModel
import com.fensaren.data.dish.model.ExtraValue
import com.fensaren.phone_order.place_order.view_model.ExtraType
import com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel

// Bascule la sélection d'une valeur d'option.
internal class AddOptionsExtraAction(
    private val viewModel: PlaceOrderViewModel,
    private val extraModel: ExtraModel,
    private val extraValue: ExtraValue
) : () -> Unit {
    override fun invoke() {
        // ExtraType.Options is the only difference from AddNeedsExtraAction.
        viewModel.toggleExtraValue(ExtraType.Options, extraModel, extraValue)
    }
}
