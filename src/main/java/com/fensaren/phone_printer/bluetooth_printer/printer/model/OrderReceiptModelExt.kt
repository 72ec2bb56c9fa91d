/*
 * Turns an order receipt's paper type into a localized display name, read through the utility
 * library's getString from the printer module's string resources.
 */
package com.fensaren.phone_printer.bluetooth_printer.printer.model

import com.blankj.utilcode.util.StringUtils.getString
import com.fensaren.phone_common.printer.PaperType
import com.fensaren.phone_printer.R

fun OrderReceiptModel.getPaperTypeName(): String {
    // The when is used as an expression with no else branch, so it must name every PaperType;
    // adding a new PaperType value stops this from compiling until a name is mapped.
    // kitchen_preparation and kitchen_delivery get separate strings.
    return when (pagerType) {
        PaperType.customer_dine_in -> getString(R.string.printer_dine_in_order_receipt)
        PaperType.customer_take_away -> getString(R.string.printer_takeaway_order_receipt)
        PaperType.customer_delivery -> getString(R.string.printer_delivery_order_receipt)
        PaperType.customer_self_pick_up -> getString(R.string.printer_self_pick_up_order_receipt)
        PaperType.customer_self_delivery -> getString(R.string.printer_self_delivery_order_receipt)
        PaperType.pre_checkout -> getString(R.string.print_prepaid_receipt)
        PaperType.checkout -> getString(R.string.printer_check_out_receipt)
        PaperType.report -> getString(R.string.printer_report_receipt)
        PaperType.kitchen_preparation -> getString(R.string.printer_preparation_receipt)
        PaperType.kitchen_delivery -> getString(R.string.printer_preparation_receipt_delivery)
        PaperType.kitchen_remove_dish -> getString(R.string.print_remove_dishes_receipt)
    }
}
