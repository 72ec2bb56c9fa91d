/*
 * Clears the confirm-order model on dismiss: it disables submit, drops the calculation result,
 * empties the cart dishes and zeroes the total.
 */
package app.order.ui2

import com.fensaren.phone_order.confirm_order.view_model.NewConfirmOrderViewModel

class ConfirmOrderDismissLambda(private val model: NewConfirmOrderViewModel) : () -> Unit {
    override fun invoke() {
        model.submitEnabled.value = false
        model.calculateResult.value = null
        model.shoppingCarDishes.clear()
        model.totalPrice.value = 0L
    }
}
