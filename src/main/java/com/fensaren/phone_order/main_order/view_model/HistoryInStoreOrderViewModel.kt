/*
 * Holds the filter and search state for in-store order history and turns it into query parameters.
 * Three filter lists each start with an "all" entry that has an empty value and is selected by
 * default. The getters read the selected value of each list. buildQueryParams joins those values
 * with the keyword and the user's shop id through buildOrderHistoryParams. Load state and both
 * keywords are Compose state, and events is a StateFlow that starts at null.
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

class HistoryInStoreOrderViewModel(
    private val orderRepository: OrderRepository,
    private val shopRepository: ShopRepository,
    private val userRepository: UserRepository,
) : ViewModel() {

    /**
     * Supplies the shop id for queries; while it is null an empty string is sent, so set it before
     * the first query.
     */
    var user: User? = null


    // 订单类型
    var orderTypeFilters = listOf(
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

    // 订单状态
    var statusFilters = listOf(
        FilterModel(
            nameResourceId = R.string.common_all,
            value = "",
            isSelected = true,
            isDefault = true
        ),
        // 已支付
        FilterModel(
            nameResourceId = R.string.order_status_paid,
            value = "PAID",
        ),
        // 已退款
        FilterModel(
            nameResourceId = R.string.order_status_refunded,
            value = "REFUNDED",
        ),
        // 已取消
        FilterModel(
            nameResourceId = R.string.order_status_cancel,
            value = "CANCELLED",
        ),
    )

    // 加载状态
    var loadState = mutableStateOf<LoadState>(LoadState.NoLoading)

    // 搜索的关键字
    val keyword = mutableStateOf("")

    /**
     * Each getter returns the value of the first selected entry, so if several are selected the
     * earliest wins. If none is selected, first throws NoSuchElementException. The "all" entry
     * yields an empty string.
     */
    fun getSelectedPayMethod(): String {
        return payMethodFilters.first { it.isSelected }.value
    }

    fun getSelectedStatus(): String {
        return statusFilters.first { it.isSelected }.value
    }

    fun getSelectedOrderType(): String {
        return orderTypeFilters.first { it.isSelected }.value
    }

    /**
     * Reads the current selections each time it is called, so it gives fresh parameters after any
     * filter or keyword change. Order type and payment method pass through unchanged and are empty
     * when "all" is selected.
     */
    fun buildQueryParams(): Map<String, Any> {
        return orderRepository.buildOrderHistoryParams(
            shopId = user?.shopId ?: "",
            keyword = keyword.value,
            orderType = getSelectedOrderType(),
            // 未选择状态时查询全部历史状态
            statusList = getSelectedStatus().let { status ->
                if (status.isBlank()) {
                    // A blank status widens to all three statuses this screen lists. For example,
                    // no choice gives [PAID, REFUNDED, CANCELLED], while choosing refunded gives
                    // [REFUNDED].
                    listOf("PAID", "REFUNDED", "CANCELLED")
                } else {
                    listOf(status)
                }
            },
            paymentMethod = getSelectedPayMethod(),
        )
    }

    // 查询参数
    val queryParams by lazy {
        // Built once on first access and then cached; call buildQueryParams() to pick up later
        // changes to filters, keyword or user.
        buildQueryParams()
    }

    // 事件
    val events = MutableStateFlow<EventModel<String>?>(null)

    /**
     * Kept apart from keyword; buildQueryParams reads only keyword.
     */
    val draftKeyword = mutableStateOf("")

}
