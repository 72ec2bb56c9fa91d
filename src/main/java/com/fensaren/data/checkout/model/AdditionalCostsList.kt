/*
 * Describes one extra cost with an optional cal_method and tax, plus separate amount and
 * total_amount fields, all defaulted so an instance can start empty.
 */
package com.fensaren.data.checkout.model

import com.fensaren.data.order.model.detail_v2.CallMethod
import com.fensaren.data.order.model.detail_v2.TaxModel
import java.io.Serializable

data class AdditionalCostsList(
    var amount: Long = 0,
    val cal_method: CallMethod? = null,
    var total_amount: Long = 0,
    var name: String = "",
    val tax: TaxModel? = null
) : Serializable
