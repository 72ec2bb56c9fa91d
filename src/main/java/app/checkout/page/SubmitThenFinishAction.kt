/*
 * On invoke, asks the view model to cancel the order, with a callback that finishes the activity.
 */
package app.checkout.page

import com.fensaren.phone_checkout.checkout.activity.CheckoutActivity
import com.fensaren.phone_checkout.checkout.view_model.CheckoutViewModel

class SubmitThenFinishAction(
    val model: CheckoutViewModel,
    val activity: CheckoutActivity,
): ()-> Unit {
    override fun invoke(){
        model.cancelOrder(FinishActivityCallback(activity))
    }
}
