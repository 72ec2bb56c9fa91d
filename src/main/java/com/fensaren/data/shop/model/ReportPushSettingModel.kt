package com.fensaren.data.shop.model

/**
 * 报表定时推送设置
 */
data class ReportPushSettingModel(
    var email: String? = "",

    var push_rule: String? = ""
)
