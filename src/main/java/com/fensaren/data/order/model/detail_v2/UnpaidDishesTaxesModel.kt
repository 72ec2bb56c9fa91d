package com.fensaren.data.order.model.detail_v2

/**
 * A plain class, not a data class, of nullable tax fields with no defaults, so each argument must
 * be passed.
 */
class UnpaidDishesTaxesModel(
    val amount: Long?,
    val exempt_amount: Long?,
    val is_discounted: Boolean?,
    val name: String?,
    val rate: String?,
)
