/*
 * Holds one temporary charge's name and total amount; either may be null.
 */
package com.fensaren.data.order.model.detail

data class TemporaryCharge(
    val amount: Long?, // 费用总金额
    val name: String? // 临时收费名称
)
