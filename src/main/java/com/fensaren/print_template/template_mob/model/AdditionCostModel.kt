package com.fensaren.print_template.template_mob.model

/**
 * 款外加价模型.
 */
data class AdditionCostModel(
    /** 名称.*/
    val name: String?,
    /** 加价金额.*/
    val price: String?,
)
