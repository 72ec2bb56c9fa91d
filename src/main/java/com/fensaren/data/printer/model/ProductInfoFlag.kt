/*
 * String settings that control whether product names, quantities, subtotals and the extra options
 * and needings appear on a receipt, alongside whatever BaseFlag adds.
 */
package com.fensaren.data.printer.model

data class ProductInfoFlag(
    var include_extra_needing: String = "",
    var include_extra_options: String = "",
    var include_needing_qty: String = "",
    var include_needing_subtotal: String = "",
    var include_product_name: String = "",
    var include_product_qty: String = "",
    var include_product_subtotal: String = ""
) : BaseFlag()
