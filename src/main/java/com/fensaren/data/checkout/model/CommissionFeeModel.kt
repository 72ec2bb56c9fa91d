/*
 * Holds a commission fee's amount and name, both mutable.
 */
package com.fensaren.data.checkout.model

data class CommissionFeeModel  (
    var amount: Long,
    var name: String
)
