/*
 * Serializable kitchen print request holding order receipt entries, a print-all-products flag, an
 * optional spuList and remark, and an id that defaults to -1.
 */
package com.fensaren.phone_printer.bluetooth_printer.printer.model

import java.io.Serializable

class KitchenReceiptModel(
    var id: Int = -1,
    val receiptList: List<OrderReceiptModel>,
    val isPrintAllProducts: Boolean,
    val spuList: List<String>? = null,
    val remark: String? = null
) : Serializable
