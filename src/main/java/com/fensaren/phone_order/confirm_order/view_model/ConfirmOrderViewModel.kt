/*
 * Holds the state behind an order-confirmation screen: cart dishes, contact details, remark and
 * coupon input, delivery choice, pickup time, cost results and two load states, beside injected
 * order, user and shop repositories. There are no methods, so screens and callers drive every
 * field.
 */
package com.fensaren.phone_order.confirm_order.view_model

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import com.fensaren.data.order.model.OrderCalculateAdditionalCostModel
import com.fensaren.data.order.model.confirm.OrderCalculateModel
import com.fensaren.data.order.model.confirm.OrderCreateResultModel
import com.fensaren.data.order.repository.OrderRepository
import com.fensaren.data.shop.model.DeliveryPlatformModel
import com.fensaren.data.shop.repository.ShopRepository
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.phone_common.model.EventModel
import com.fensaren.phone_common.model.LoadState
import com.fensaren.phone_common.order.model.ShoppingCarDishes
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class ConfirmOrderViewModel @Inject constructor(
    val orderRepository: OrderRepository,
    val userRepository: UserRepository,
    val shopRepository: ShopRepository,
) : ViewModel() {
    /**
     * Both load states start as NoLoading, one for order creation and one for price calculation.
     */
    val createOrderState = mutableStateOf<LoadState>(LoadState.NoLoading)
    val calculateState = mutableStateOf<LoadState>(LoadState.NoLoading)

    val remark = mutableStateOf("")
    val couponCode = mutableStateOf("")

    /**
     * Null until a creation result is posted; the result is wrapped in EventModel and kept in a
     * StateFlow, which replays the latest value to each new collector.
     */
    val createOrderEvent = MutableStateFlow<EventModel<OrderCreateResultModel>?>(null)
    val contactName = mutableStateOf("")
    val contactPhone = mutableStateOf("")
    val isInvoiceRequired = mutableStateOf(false)
    val isCouponApplied = mutableStateOf(false)
    /**
     * A var, unlike selectedDishes, so the list itself can be swapped and not only edited.
     */
    var dishes = mutableStateListOf<ShoppingCarDishes>()
    val deliveryPlatforms = mutableStateListOf<DeliveryPlatformModel>()
    var address = mutableStateOf("")
    /**
     * Starts as the "in-store" delivery type with no platform selected and delivery marked
     * unavailable.
     */
    val deliveryType = mutableStateOf("in-store")
    val selectedDeliveryPlatform = mutableStateOf<DeliveryPlatformModel?>(null)
    val isDeliveryAvailable = mutableStateOf(false)
    val selectedDishes = mutableStateListOf<ShoppingCarDishes>()

    val isPointsUsed = mutableStateOf(false)

    /**
     * Starts at 0L.
     */
    val pickupTime = mutableStateOf(0L)
    val additionalCosts = mutableStateListOf<OrderCalculateAdditionalCostModel>()
    /**
     * Null until a calculation result is stored.
     */
    val calculateResult = mutableStateOf<OrderCalculateModel?>(null)
    val isSubmitted = mutableStateOf(false)
}
