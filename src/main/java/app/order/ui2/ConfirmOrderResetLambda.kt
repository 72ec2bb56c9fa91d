/*
 * Resets the confirm-order model to an empty state with the same four writes as
 * ConfirmOrderDismissLambda: submit off, no result, empty cart and zero total.
 */
package app.order.ui2

import com.fensaren.phone_order.confirm_order.view_model.NewConfirmOrderViewModel

class ConfirmOrderResetLambda(private val model: NewConfirmOrderViewModel) : () -> Unit {
    override fun invoke() {
        model.submitEnabled.value = false
        model.calculateResult.value = null
        model.shoppingCarDishes.clear()
        model.totalPrice.value = 0L
    }
}
