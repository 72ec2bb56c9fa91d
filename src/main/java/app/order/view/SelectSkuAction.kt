package app.order.view

import com.fensaren.data.dish.model.SkuModel
import com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel

// Action de rappel qui sélectionne un SKU.
internal class SelectSkuAction(
    private val viewModel: PlaceOrderViewModel,
    private val sku: SkuModel
) : () -> Unit {
    /**
     * Forwards the SKU captured at construction, not the current one.
     */
    override fun invoke() {
        viewModel.selectSku(sku)
    }
}
