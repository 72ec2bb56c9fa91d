/*
 * Carries one checkout record with its amount, time, table and meal numbers, tip detail, entry and
 * settlement flags, and third-party payment names.
 */
package com.fensaren.data.checkout.model

import com.google.gson.annotations.SerializedName

data class UnEnterTipsItemModel(
    val amount: Long?,
    val checkout_record_id: String?,
    val checkout_time: Long?,
    val enter_status: Boolean?,
    val meal_number: String?,
    val table_num: String?,
    val tips: UnEnterTipsItemTipsModel?,
    @SerializedName("transaction_id")
    val transactionId: String?,
    val can_modify: Boolean?,
    val is_settled: Boolean?,
    val third_party_payment_list: List<String?>?,
    val bill_no: String?
)
