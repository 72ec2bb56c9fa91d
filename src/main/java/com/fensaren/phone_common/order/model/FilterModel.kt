/*
 * Describes one filter condition: its label comes from a resource id or a custom name, its value
 * is always a string, and only isSelected can change after construction.
 */
package com.fensaren.phone_common.order.model

data class FilterModel(
    /**
     * 条件的名称(系统内置的通过资源id确定的名称)
     * */
    val nameResourceId: Int = 0,
    /**
     * 自定义的条件名称
     * */
    val customName: String? = "",
    /**
     * 条件的值 所有的条件的值都是String类型
     * */
    val value: String,
    /**
     * 标记是否处于选中状态
     * */
    var isSelected: Boolean = false,
    /**
     * 标记是否是默认条件
     * */
    val isDefault: Boolean = false
)
