/*
 * Holds filter and search state for unpaid orders and builds query parameters with
 * buildOrderHistoryParams. There is no status filter, because the status is fixed to UNPAID. Order
 * type and payment method come from filter lists that default to an "all" entry with an empty
 * value.
 */
package com.fensaren.phone_order.main_order.view_model

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.fensaren.data.order.repository.OrderRepository
import com.fensaren.data.shop.repository.ShopRepository
import com.fensaren.data.user.model.User
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.phone_common.model.EventModel
import com.fensaren.phone_common.model.LoadState
import com.fensaren.phone_common.order.model.FilterModel
import com.fensaren.phone_order.R
import app.order.query.buildOrderHistoryParams
import kotlinx.coroutines.flow.MutableStateFlow

class UnpaidOrderViewModel(
    private val orderRepository: OrderRepository,
    private val shopRepository: ShopRepository,
    private val userRepository: UserRepository,
) : ViewModel() {

    /**
     * Supplies the shop id; while it is null an empty string is sent.
     */
    var user: User? = null

    // 订单类型
    var typeFilters = listOf(
        FilterModel(
            nameResourceId = R.string.common_all,
            value = "",
            isSelected = true,
            isDefault = true
        ),
        // 自取
        FilterModel(
            nameResourceId = R.string.order_type_takeaway,
            value = "take-away",
        ),
        // 到店就餐
        FilterModel(
            nameResourceId = R.string.order_type_in_store,
            value = "in-store",
        ),
        // 商家配送
        FilterModel(
            nameResourceId = R.string.order_type_delivery,
            value = "merchant-delivered",
        ),
    )

    // 支付方式
    var payMethodFilters = listOf(
        FilterModel(
            nameResourceId = R.string.common_all,
            value = "",
            isSelected = true,
            isDefault = true
        ),
        // 线上支付
        FilterModel(
            nameResourceId = R.string.order_pay_method_online,
            value = "online",
        ),
        // 线下付款
        FilterModel(
            nameResourceId = R.string.order_pay_method_offline,
            value = "offline",
        ),
    )

    // 加载状态
    var loadState = mutableStateOf<LoadState>(LoadState.NoLoading)

    // 搜索的关键字
    val keyword = mutableStateOf("")

    /**
     * Returns the value of the first selected entry; it throws NoSuchElementException when none is
     * selected.
     */
    fun getSelectedPayMethod(): String {
        return payMethodFilters.first { it.isSelected }.value
    }

    fun getSelectedType(): String {
        return typeFilters.first { it.isSelected }.value
    }

    /**
     * Always sends statusList [UNPAID]. For example, choosing offline with all types gives
     * paymentMethod offline and an empty orderType.
     */
    fun buildQueryParams(): Map<String, Any> {
        return orderRepository.buildOrderHistoryParams(
            shopId = user?.shopId ?: "",
            keyword = keyword.value,
            orderType = getSelectedType(),
            statusList = listOf("UNPAID"),
            paymentMethod = getSelectedPayMethod(),
        )
    }

    // 查询参数
    val queryParams by lazy {
        // Cached on first access; later filter changes need a new buildQueryParams() call.
        buildQueryParams()
    }

    // 事件
    val events = MutableStateFlow<EventModel<String>?>(null)

    /**
     * Separate from keyword, which is the only keyword buildQueryParams reads.
     */
    val draftKeyword = mutableStateOf("")

}
