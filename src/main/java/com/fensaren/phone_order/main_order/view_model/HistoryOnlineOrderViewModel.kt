/*
 * Holds the filter and search state for online order history and builds query parameters from it
 * through buildOrderListParams. The source filter has only an "all" entry. The delivery and status
 * filters each start on an "all" entry with an empty value. The getters read each selection, and
 * buildQueryParams joins them with the keyword and the user's shop id.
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
import app.order.query.buildOrderListParams
import kotlinx.coroutines.flow.MutableStateFlow

class HistoryOnlineOrderViewModel(
    private val orderRepository: OrderRepository,
    private val shopRepository: ShopRepository,
    private val userRepository: UserRepository,
) : ViewModel() {

    /**
     * Supplies the shop id; while it is null an empty string is sent, so set it before the first
     * query.
     */
    var user: User? = null

    // 订单来源，只有全部
    var typeFilters = mutableListOf(
        FilterModel(
            nameResourceId = R.string.common_all,
            value = "all",
            isSelected = true,
            isDefault = true
        )
    )

    // 配送方式
    var deliveryFilters = listOf(
        FilterModel(
            nameResourceId = R.string.common_all,
            value = "",
            isSelected = true,
            isDefault = true
        ),
        // 自配送
        FilterModel(
            nameResourceId = R.string.delivery_type_self_delivery,
            value = "self_delivery",
        ),
        // 自取
        FilterModel(
            nameResourceId = R.string.delivery_type_self_pick_up,
            value = "self_pick_up",
        ),
        // 平台配送
        FilterModel(
            nameResourceId = R.string.delivery_type_platform_delivery,
            value = "platform_delivery",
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
        // 订单完成
        FilterModel(
            nameResourceId = R.string.order_completed,
            value = "completed",
        ),
        // 订单已经取消
        FilterModel(
            nameResourceId = R.string.order_cancelled,
            value = "cancelled",
        ),
    )

    // 加载状态
    var loadState = mutableStateOf<LoadState>(LoadState.NoLoading)

    // 搜索的关键字
    val keyword = mutableStateOf("")

    /**
     * Returns the value of the first selected entry; first throws NoSuchElementException when
     * nothing is selected.
     */
    fun getSelectedDelivery(): String {
        return deliveryFilters.first { it.isSelected }.value
    }

    fun getSelectedType(): String {
        return typeFilters.first { it.isSelected }.value
    }

    fun getSelectedStatus(): String {
        return statusFilters.first { it.isSelected }.value
    }

    /**
     * platformList wraps the single selected source. As built that is listOf("all"), because the
     * only entry has the non-blank value "all" rather than an empty one.
     */
    fun buildQueryParams(): Map<String, Any> {
        return orderRepository.buildOrderListParams(
            shopId = user?.shopId ?: "",
            keyword = keyword.value,
            // 未选择状态时查询全部历史状态
            statusList = getSelectedStatus().let { status ->
                if (status.isBlank()) {
                    // With no status chosen, both history statuses are sent; choosing completed
                    // sends [completed] alone.
                    listOf("cancelled", "completed")
                } else {
                    listOf(status)
                }
            },
            deliveryMethod = getSelectedDelivery(),
            platformList = listOf(getSelectedType()),
        )
    }

    // 查询参数
    val queryParams by lazy {
        // Cached on first access; call buildQueryParams() again after filters, keyword or user
        // change.
        buildQueryParams()
    }

    // 事件
    val events = MutableStateFlow<EventModel<String>?>(null)

    /**
     * Kept apart from keyword; buildQueryParams reads only keyword.
     */
    val draftKeyword = mutableStateOf("")

}
