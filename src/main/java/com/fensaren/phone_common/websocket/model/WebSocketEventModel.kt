package com.fensaren.phone_common.websocket.model

/**
 * The meaning of custom_data depends on custom_data_type, so the two must be read together.
 */
data class WebSocketEventModel(
    val biz_id: String,
    val msg_type: String,
    //自定义的 JSON 数据类型
    val custom_data_type: Int,
    //自定义 JSON 数据
    val custom_data: String
)
