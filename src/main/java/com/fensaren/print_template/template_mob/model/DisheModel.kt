package com.fensaren.print_template.template_mob.model

/**
 * 菜品模型.
 */
data class DisheModel(
    /** 数量.*/
    val count: Int?,
    /** 额外加价配料.*/
    val extraNeedings: List<ExtraNeedingModel>?,
    /** 额外选项.*/
    val extraOptions: List<String>?,
    /** 菜品ID.*/
    val id: String?,
    /** 名称.*/
    val name: String?,
    /** 价格.*/
    val price: String?,
    /** 备注.*/
    val remark: String?
)
