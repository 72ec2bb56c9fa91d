package com.fensaren.data.crm.model

import java.io.Serializable

/**
 * 消费者标签
 */
data class CustomerTagModel(
    var color: String = "", // 颜色
    var id: String = "", // 标签id
    var name: String = "_" //标签名称
) : Serializable
