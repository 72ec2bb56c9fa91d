/*
 * Carries the chosen costs, dishes and prices as an intent extra. Serializing fails at runtime
 * unless the list contents are serializable too.
 */
package com.fensaren.phone_checkout.split_order.model

import com.fensaren.data.checkout.model.CheckoutSplitAdditionalCostModel
import com.fensaren.data.checkout.model.CheckoutSplitDishesModel
import java.io.Serializable

data class SplitOrderResultModel(
    val split_additional_costs: List<CheckoutSplitAdditionalCostModel>,
    val split_dishes: List<CheckoutSplitDishesModel>,
    val pay_price: Long,
    val packageFee: Long
) : Serializable
