package com.fensaren.print_template.template_mob.model

/**
 * 搭配模型.
 */
data class ExtraNeedingModel(
    /** 数量.*/
    val count: Int?,
    /** 名称.*/
    val name: String?,
    /** 价格.*/
    val price: String?,
)
