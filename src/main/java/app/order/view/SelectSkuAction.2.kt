package app.order.view

import com.fensaren.data.dish.model.SkuModel
import com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel

/**
 * Click handler that passes its SKU to the view model's selectSku.
 */
class SelectSkuAction(
    private val viewModel: PlaceOrderViewModel,
    private val sku: SkuModel
) : () -> Unit {
    override fun invoke() {
        this.viewModel.selectSku(this.sku)
    }
}
