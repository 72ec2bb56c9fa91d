/*
 * Holds filter and search state for new orders and builds query parameters through
 * buildOrderStatusParams. The type and source filters default to an "all" entry with an empty
 * value. The status filter instead defaults to unconfirmed, so a fresh view model asks only for
 * UNCONFIRMED orders. The getters read the selections, and buildQueryParams joins them with the
 * keyword and the user's shop id.
 */
package com.fensaren.phone_order.main_order.view_model

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.fensaren.data.order.repository.OrderRepository
import com.fensaren.data.user.model.User
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.phone_common.model.EventModel
import com.fensaren.phone_common.model.LoadState
import com.fensaren.phone_common.order.model.FilterModel
import com.fensaren.phone_order.R
import app.order.query.buildOrderStatusParams
import kotlinx.coroutines.flow.MutableStateFlow

class NewOrderViewModel(
    private val orderRepository: OrderRepository,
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
        )
    )

    // 订单状态
    var statusFilters = listOf(
        FilterModel(
            nameResourceId = R.string.common_all,
            value = "",
        ),
        // 未确认
        FilterModel(
            nameResourceId = R.string.order_status_unconfirmed,
            value = "UNCONFIRMED",
            isSelected = true,
            isDefault = true
        ),
        // 已确认
        FilterModel(
            nameResourceId = R.string.order_status_confirmed,
            value = "CONFIRMED",
        ),
        // 订单异常
        FilterModel(
            nameResourceId = R.string.order_status_abnormal,
            value = "ABNORMAL",
        ),
        // 已取消
        FilterModel(
            nameResourceId = R.string.order_status_cancel,
            value = "CANCELLED",
        )
    )

    // 订单来源
    var sourceFilters = listOf(
        FilterModel(
            nameResourceId = R.string.common_all,
            value = "",
            isSelected = true,
            isDefault = true
        ),
        // 用户
        FilterModel(
            nameResourceId = R.string.order_source_customer,
            value = "user",
        ),
        // 服务员
        FilterModel(
            nameResourceId = R.string.order_source_waiter,
            value = "merchant",
        )
    )

    // 加载状态
    var loadState = mutableStateOf<LoadState>(LoadState.NoLoading)

    // 搜索的关键字
    val keyword = mutableStateOf("")

    /**
     * Returns the value of the first selected entry; first throws NoSuchElementException if
     * nothing is selected.
     */
    fun getSelectedSource(): String {
        return sourceFilters.first { it.isSelected }.value
    }

    fun getSelectedStatus(): String {
        return statusFilters.first { it.isSelected }.value
    }

    fun getSelectedType(): String {
        return typeFilters.first { it.isSelected }.value
    }

    /**
     * Status goes as one string, not a list, so choosing "all" sends an empty status instead of a
     * widened list. For example, the default sends UNCONFIRMED and "all" sends "".
     */
    fun buildQueryParams(): Map<String, Any> {
        return orderRepository.buildOrderStatusParams(
            shopId = user?.shopId ?: "",
            keyword = keyword.value,
            orderType = getSelectedType(),
            status = getSelectedStatus(),
            source = getSelectedSource(),
        )
    }

    // 查询参数
    val queryParams by lazy {
        // Built once on first access; call buildQueryParams() for current selections.
        buildQueryParams()
    }

    // 事件
    val events = MutableStateFlow<EventModel<String>?>(null)

}
