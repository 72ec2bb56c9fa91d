/*
 * Sets only the confirm-order model's calculating flag to true when invoked.
 */
package app.order.ui2

import com.fensaren.phone_order.confirm_order.view_model.NewConfirmOrderViewModel

class ConfirmOrderShowDialogLambda(private val model: NewConfirmOrderViewModel) : () -> Unit {
    override fun invoke() {
        model.calculating.value = true
    }
}
