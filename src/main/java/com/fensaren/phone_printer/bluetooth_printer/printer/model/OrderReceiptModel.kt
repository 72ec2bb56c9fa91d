/*
 * Serializable pair of a receipt paper type and a mutable quantity, held in lists by
 * KitchenReceiptModel.
 */
package com.fensaren.phone_printer.bluetooth_printer.printer.model

import com.fensaren.phone_common.printer.PaperType

import java.io.Serializable

class OrderReceiptModel(
    val pagerType: PaperType,
    var quantity: Int
) : Serializable
