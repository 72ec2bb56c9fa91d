/*
 * Starts payment from the kiosk order screen. It sets the order remark to the to-pay string, then
 * asks the confirm model to create an order from the selected dishes and the current order type.
 * On success it disables and cancels the activity's touch timeout and then opens checkout with the
 * returned order and bill ids. The remark is reset to empty on both success and failure.
 */
package app.order.ui2

import app.checkout.nav.CheckoutNavigator
import app.order.cart.toShoppingCarDishes
import com.blankj.utilcode.util.StringUtils
import com.fensaren.phone_common.ui.base.BaseActivity
import com.fensaren.phone_order.R
import com.fensaren.phone_order.confirm_order.view_model.NewConfirmOrderViewModel
import com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel

class PayButtonClickLambda(
    private val placeOrderModel: PlaceOrderViewModel,
    private val confirmModel: NewConfirmOrderViewModel,
    private val activity: BaseActivity
) : () -> Unit {

    override fun invoke() {
        placeOrderModel.orderRemark.value = StringUtils.getString(R.string.kiosk_to_pay)

        confirmModel.orderCreate(
            carDishes = placeOrderModel.selectedDishesMap.toShoppingCarDishes(),
            orderType = placeOrderModel.orderType.value,
            onSuccess = { orderId, billId ->

                activity.setTouchTimeoutEnabled(false)
                activity.cancelTouchTimeout()

                CheckoutNavigator.navigateToCheckout(
                    activity,
                    orderId,
                    billId
                )

                placeOrderModel.orderRemark.value = ""
            },
            onFailure = {
                placeOrderModel.orderRemark.value = ""
            }
        )
    }
}
