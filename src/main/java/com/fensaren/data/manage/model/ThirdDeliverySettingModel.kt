package com.fensaren.data.manage.model

/** The shop's third-party delivery settings, one entry per platform. */
data class ThirdDeliverySettingModel(
    val shop_id: String = "",
    val items: List<Map<String, Any?>> = emptyList()
)
