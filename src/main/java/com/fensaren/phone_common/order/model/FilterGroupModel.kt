/*
 * Bundles a group title, a type that accepts any value, and the group's filter conditions.
 */
package com.fensaren.phone_common.order.model

data class FilterGroupModel(
    /**
     * 分组标题
     * */
    val title: String,
    /**
     * 分组的类型
     * */
    val type: Any,
    /**
     * 分组中包含的列表
     * */
    val conditionList: List<FilterModel>
)
