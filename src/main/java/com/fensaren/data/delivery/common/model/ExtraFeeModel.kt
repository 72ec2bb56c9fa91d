/*
 * Pairs a fee name with a Long amount, and both have defaults so the fee can be built with no
 * arguments.
 */
package com.fensaren.data.delivery.common.model

data class ExtraFeeModel(var amount: Long = 0, var name: String = "")
