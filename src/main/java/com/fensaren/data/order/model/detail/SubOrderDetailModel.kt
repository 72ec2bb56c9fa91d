package com.fensaren.data.order.model.detail

/**
 * Snake-case property names mirror the payload keys. Entries of dishes_items and the list itself
 * may be null, so readers must filter both.
 */
data class SubOrderDetailModel(
    val create_at: Long, // 订单创建时间
    val creator: String?, // 订单创建人
    val currency: String, // 币种
    val dishes_items: List<DishesItem?>?,
    val is_table_order: Boolean,
    val order_id: String, // 主订单id
    val order_type: String?, // 订单类型
    val pick_up_code: String?, // 提货码
    val remark: String?, // 备注
    val shop_id: String?, // 商户id
    val source: String, // 所属渠道
    val status: String, // 订单状态
    val total_price: Long, // 订单总额
    val table_num: String, // 餐台编号
    val sub_order_id: String // 子订单id
)
