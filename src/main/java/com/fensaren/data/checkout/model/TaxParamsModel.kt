package com.fensaren.data.checkout.model

/**
 * Only amount has a default; name and rate must be passed, though either may be null.
 */
data class TaxParamsModel(
    val amount: Long? = null, //价格
    val name: String?,//税费名称
    val rate: String?,//税费额度
)
