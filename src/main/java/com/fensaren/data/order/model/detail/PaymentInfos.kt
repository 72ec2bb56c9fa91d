/*
 * Holds a mutable payment summary whose amounts default to zero and whose strings default to
 * empty, so it can be built empty and filled in later; both list fields default to null.
 */
package com.fensaren.data.order.model.detail

import com.fensaren.data.order.model.AdditionalCostModel

/**
 * Every property is a nullable var, so callers can still overwrite these defaults with null.
 */
data class PaymentInfos(
    var cashier_name: String? = "",
    var change_amount: Long? = 0L,
    var pay_time: Long? = 0L,
    var payment_method: String? = "",
    var transaction_fee: Long? = 0L,
    var items_sub_amount: Long? = 0L,
    var additional_costs_amount: Long? = 0L,
    var additional_costs: List<AdditionalCostModel>? = null,
    var discount_amount: Long? = 0L,
    var pay_amount: Long? = 0L,
    var payable_amount: Long? = 0L,
    var pay_amount_infos: List<PayAmountInfos>? = null
)
