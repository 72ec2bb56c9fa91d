/*
 * Serializable settings; strings default empty, is_taxable defaults false and is read-only.
 */
package com.fensaren.data.order.model.detail_v2

import java.io.Serializable

data class CallMethod(
    var taken_type: String = "",
    var value: String = "",
    var round_unit: String = "",
    val is_taxable: Boolean = false,
    ): Serializable
