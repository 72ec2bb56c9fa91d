/*
 * A click handler that lowers a Needs extra value's count by one and then calls onChange.
 */
package app.order.view

import com.fensaren.data.dish.model.ExtraModel
import com.fensaren.data.dish.model.ExtraValue
import com.fensaren.phone_order.place_order.view_model.ExtraType
import com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel

class DecrementExtraCount(
    private val value: ExtraValue,
    private val viewModel: PlaceOrderViewModel,
    private val extra: ExtraModel,
    private val onChange: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // At a count of 1 the value goes to toggleExtraValue instead, so the count never drops to
        // 0 here, and onChange is not called on that path.
        if (this.value.count.value == 1) {
            this.viewModel.toggleExtraValue(ExtraType.Needs, this.extra, this.value)
        } else {
            this.value.count.value--
            this.onChange()
        }
    }
}
