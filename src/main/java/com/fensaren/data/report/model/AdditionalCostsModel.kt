/*
 * One additional cost: a nullable name and a nullable Long amount.
 */
package com.fensaren.data.report.model

data class AdditionalCostsModel(
    val amount: Long?,
    val name: String?,
)
