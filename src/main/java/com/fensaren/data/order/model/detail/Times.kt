package com.fensaren.data.order.model.detail

/**
 * All three values are nullable Longs; duration is not derived from create_at here.
 */
data class Times(
    val create_at: Long?, // 创建时间
    val duration: Long?, // 订单耗时
    val update_at: Long? // 更新时间
)
