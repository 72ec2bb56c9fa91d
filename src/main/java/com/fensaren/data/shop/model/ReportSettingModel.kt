package com.fensaren.data.shop.model

/**
 * 报表相关设置
 */
data class ReportSettingModel(
    var cycle_time: String? = "", //周期时间

    var cycle_time_modifiable: Boolean = false, //周期内时间是否可修改（配置)

    var push_setting: ReportPushSettingModel? = null
)
