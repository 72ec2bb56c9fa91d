/*
 * Holds a pre-checkout outcome: any ErrorDishesItemsModel entries, two record ids, an amount and
 * an abnormal flag.
 */
package com.fensaren.data.online_pay.model

import com.google.gson.annotations.SerializedName
import com.fensaren.data.checkout.model.ErrorDishesItemsModel

/**
 * Both record ids are non-null strings defaulting to empty, so a missing id reads as "" rather
 * than null.
 */
data class PreCheckoutModel (
    @SerializedName("error_dishes_items")
    val errorDishesItems: List<ErrorDishesItemsModel>? = listOf(),
    @SerializedName("pre_checkout_record_id")
    val preCheckoutRecordId: String = "",
    @SerializedName("checkout_record_id")
    val checkoutRecordId: String = "",
    val amount: Long? = 0,
    val is_abnormal: Boolean = false
)
