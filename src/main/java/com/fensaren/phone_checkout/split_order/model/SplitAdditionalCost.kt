/*
 * Holds one extra cost in a split. Amount and selection are Compose MutableState so edits redraw
 * the UI, beside a fixed originalAmount.
 */
package com.fensaren.phone_checkout.split_order.model

import androidx.compose.runtime.MutableState
import com.fensaren.data.order.model.detail_v2.CallMethod
import com.fensaren.data.order.model.detail_v2.TaxModel

data class SplitAdditionalCost(
    val amount: MutableState<Long>,
    val name: String,
    val canSelect: Boolean,
    val isSelected: MutableState<Boolean>,
    val originalAmount: Long,
    val callMethod: CallMethod,
    val tax: TaxModel? = null
)
