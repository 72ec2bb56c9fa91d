/*
 * Holds a shop's payment settings read by Gson from snake_case JSON keys, with extra costs as a
 * nested list.
 */
package com.fensaren.data.shop.model

import com.google.gson.annotations.SerializedName

/**
 * Only the refund and change channel lists are nullable, so callers must allow for those two being
 * absent.
 */
data class PaymentSettingModel(
    @SerializedName("additional_costs")
    val additionalCosts: List<AdditionalCosts>,
    @SerializedName("payment_method")
    val paymentMethod: List<String>,
    @SerializedName("shop_id")
    val shopId: String,
    @SerializedName("support_pay_channel")
    val supportPayChannel: List<String>,
    @SerializedName("support_refund_channel")
    val supportRefundChannel: List<String>?,
    @SerializedName("support_change_method")
    val supportChangeMethod: List<String>?,
) {
    /**
     * Each extra cost keeps its value and rounding unit as strings, so they must be parsed before
     * any arithmetic.
     */
    data class AdditionalCosts(
        val name: String,
        @SerializedName("order_types")
        val orderTypes: List<String>,
        @SerializedName("round_unit")
        val roundUnit: String,
        @SerializedName("taken_type")
        val takenType: String,
        val value: String,
    )
}
