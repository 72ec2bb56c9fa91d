/*
 * Serializable discount entry holding name, type and value as strings, plus three Long amounts.
 */
package com.fensaren.data.checkout.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SpecialDiscountModel(
    val name: String,
    val type: String,
    val value: String,
    val amount: Long,
    @SerializedName("tax_discount_amount")
    val taxDiscountAmount: Long,
    @SerializedName("total_amount")
    val totalAmount: Long
) : Serializable
