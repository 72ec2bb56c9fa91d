/*
 * A named cost amount with optional tax parameters; only name can be changed after construction.
 */
package com.fensaren.data.checkout.model

data class AdditionalCostsListModel(
    var name: String = "",
    val amount: Long = 0,
    val tax: TaxParamsModel? = null
)
