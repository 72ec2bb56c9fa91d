/*
 * Pairs a fee type with a value; both are nullable but have no defaults, so every caller must pass
 * each one, even as null.
 */
package com.fensaren.data.checkout.model

data class ApplicationFeeInfoModel(
    val fee_type: String?,
    val value: Long?,
)
