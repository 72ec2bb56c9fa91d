/*
 * Holds one named extra cost of a split checkout; tax has no default, so every caller must pass
 * it, even as null.
 */
package com.fensaren.data.checkout.model

import com.fensaren.data.order.model.detail_v2.CallMethod
import com.fensaren.data.order.model.detail_v2.TaxModel
import java.io.Serializable

data class CheckoutSplitAdditionalCostModel(
    val name: String = "",
    val amount: Long = 0L,
    val calMethod: CallMethod? = null,
   val tax: TaxModel?
): Serializable
