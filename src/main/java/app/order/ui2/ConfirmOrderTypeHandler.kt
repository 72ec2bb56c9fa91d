/*
 * Handles an order-type choice by launching a coroutine in the given scope. The coroutine turns on
 * the calculation loading flag, then reinitialises the confirm model with the current selected
 * dishes and the new type.
 */
package app.order.ui2

import app.order.cart.toShoppingCarDishes
import com.fensaren.phone_order.confirm_order.view_model.NewConfirmOrderViewModel
import com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConfirmOrderTypeHandler(
    private val scope: CoroutineScope,
    private val confirmModel: NewConfirmOrderViewModel,
    private val placeOrderModel: PlaceOrderViewModel
) : (String) -> Unit {

    override fun invoke(orderType: String) {
        scope.launch {
            confirmModel.calculateLoading.value = true
            confirmModel.initData(placeOrderModel.selectedDishesMap.toShoppingCarDishes(), "", "", orderType)
        }
    }
}
