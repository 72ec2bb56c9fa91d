/*
 * A reusable click handler for one options-type choice: invoking it passes the stored extra and
 * value to toggleExtraValue, with no count check or onChange call.
 */
package app.order.view

import com.fensaren.data.dish.model.ExtraModel
import com.fensaren.data.dish.model.ExtraValue
import com.fensaren.phone_order.place_order.view_model.ExtraType
import com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel

class SelectOptionsAction(
    private val viewModel: PlaceOrderViewModel,
    private val extra: ExtraModel,
    private val value: ExtraValue
) : () -> Unit {
    override fun invoke() {
        this.viewModel.toggleExtraValue(ExtraType.Options, this.extra, this.value)
    }
}
