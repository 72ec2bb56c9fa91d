/*
 * Gson maps the discount fields of a checkout onto this model: a flat amount with a reason, a rate
 * kept as text, and a list of tax discounts.
 */
package com.fensaren.data.checkout.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle null even where a default is given.
 */
data class DiscountInfoModel(
    @SerializedName("discount_amount") val discountAmount: Long? = 0,
    @SerializedName("discount_reason") val discountReason: String? = "",
    @SerializedName("discount_reason_other") val discountReasonOther: String? = "",
    @SerializedName("discount_rate") val discountRate: String? = null,
    @SerializedName("tax_discount_list") val taxDiscountList: List<DiscountInfoTaxDiscountModel>? = null,
    @SerializedName("total_discount_amount") val totalDiscountAmount: Long? = null
)
