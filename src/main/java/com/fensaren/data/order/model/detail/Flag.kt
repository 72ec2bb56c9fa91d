/*
 * Holds four nullable booleans with no defaults, so each must be passed, though null is allowed.
 */
package com.fensaren.data.order.model.detail

data class Flag(
    val is_commented: Boolean?,
    val is_paid: Boolean?,
    val is_split_checkout: Boolean?,
    val is_table_order: Boolean?
)
