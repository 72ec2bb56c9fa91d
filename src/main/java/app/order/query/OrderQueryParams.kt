/*
 * Builds request parameter maps for three order queries (list, history and status) as extension
 * functions on OrderRepository; none of the bodies use the receiver. Each function always puts the
 * shop id and paging fields. Each optional filter is added only when it is non-null and non-blank
 * or non-empty, so an absent filter is left out of the map instead of being sent as null. The
 * three queries use different key names for similar filters.
 */
package app.order.query

import com.fensaren.data.order.repository.OrderRepository

// 订单查询参数构造工具

/**
 * 构造订单列表查询参数
 */
fun OrderRepository.buildOrderListParams(
    shopId: String,
    keyword: String? = null,
    statusList: List<String>? = null,
    deliveryMethod: String? = null,
    order_at_start: Long? = null,
    order_at_end: Long? = null,
    anchor_id: String = "",
    platformList: List<String>? = null,
    isOnlyThirdparty: Boolean? = null,
    pageSize: Int = 20
): Map<String, Any> {
    // The list query pages by anchor_id instead of a page number, and it always sends anchor_id,
    // even as an empty string by default.
    return mutableMapOf<String, Any>().apply {
        put("shop_id", shopId)
        put("page_size", pageSize)
        put("anchor_id", anchor_id)

        // 搜索关键词
        if (keyword != null && !keyword.isBlank()) {
            put("keywords", keyword)
        }

        // 状态列表
        if (statusList != null && statusList.isNotEmpty()) {
            put("status_list", statusList)
        }

        // 配送方式
        if (deliveryMethod != null && !deliveryMethod.isBlank()) {
            put("delivery_method", deliveryMethod)
        }

        // 时间范围
        if (order_at_start != null) {
            put("order_at_start", order_at_start)
        }
        if (order_at_end != null) {
            put("order_at_end", order_at_end)
        }

        // 平台列表
        if (platformList != null && platformList.isNotEmpty()) {
            put("platform_list", platformList)
        }

        // 是否只查询第三方
        if (isOnlyThirdparty != null) {
            put("is_only_thirdparty", isOnlyThirdparty)
        }
    }
}

/**
 * 构造订单历史查询参数
 */
fun OrderRepository.buildOrderHistoryParams(
    shopId: String,
    keyword: String? = null,
    orderType: String? = null,
    statusList: List<String>? = null,
    paymentMethod: String? = null,
    pageNum: Int = 1,
    pageSize: Int = 20
): Map<String, Any> {
    // History pages by page_num, which starts at 1 by default.
    return mutableMapOf<String, Any>().apply {
        put("shop_id", shopId)
        put("page_num", pageNum)
        put("page_size", pageSize)

        // 搜索关键词
        if (keyword != null && !keyword.isBlank()) {
            put("keyword", keyword)
        }

        // 订单类型
        if (orderType != null && !orderType.isBlank()) {
            // A single type is wrapped in a one-element list, e.g. "A" becomes ["A"] under
            // order_types.
            put("order_types", listOf(orderType))
        }

        // 状态列表
        if (statusList != null && statusList.isNotEmpty()) {
            // The list is passed through as-is; an empty list is omitted like null.
            put("statuses", statusList)
        }

        // 支付方式
        if (paymentMethod != null && !paymentMethod.isBlank()) {
            put("payment_method", paymentMethod)
        }
    }
}

/**
 * 构造订单状态查询参数
 */
fun OrderRepository.buildOrderStatusParams(
    shopId: String,
    keyword: String? = null,
    orderType: String? = null,
    status: String? = null,
    source: String? = null,
    pageNum: Int = 1,
    pageSize: Int = 20
): Map<String, Any> {
    // Uses the same keys as the history query, but takes a single status and source, and wraps
    // each in a one-element list.
    return mutableMapOf<String, Any>().apply {
        put("shop_id", shopId)
        put("page_num", pageNum)
        put("page_size", pageSize)

        // 搜索关键词
        if (keyword != null && !keyword.isBlank()) {
            put("keyword", keyword)
        }

        // 订单类型
        if (orderType != null && !orderType.isBlank()) {
            put("order_types", listOf(orderType))
        }

        // 状态
        if (status != null && !status.isBlank()) {
            put("statuses", listOf(status))
        }

        // 来源
        if (source != null && !source.isBlank()) {
            put("sources", listOf(source))
        }
    }
}
