/*
 * A serializable tax entry with its amounts as Long values, plus name, rate text and a discount
 * flag; every field is nullable and has no default.
 */
package com.fensaren.data.order.model.detail_v2

import java.io.Serializable

data class TaxModel(
    // 金额
    val amount: Long?,
    // 应付金额
    val payable_amount: Long?,
    //   税率名称
    val name: String?,
    //   费率
    val rate: String?,
    //   是否是折扣项目
    val is_discounted: Boolean?
) : Serializable
