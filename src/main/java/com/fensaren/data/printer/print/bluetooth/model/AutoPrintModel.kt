package com.fensaren.data.printer.print.bluetooth.model

import com.blankj.utilcode.util.StringUtils
import com.fensaren.module_data.R

/**
 * The shop's auto-print rules for one way of ordering: for each trigger (an order placed, an order
 * paid) the receipts printed on their own. Kept as JSON in PreferenceStore (AutoPrinterHelper).
 */
data class AutoPrintModel(
    val auto_print_conditions: MutableList<AutoPrintCondition> = mutableListOf()
)

/** One trigger ("new_order", "checkout") and the receipts it prints. */
data class AutoPrintCondition(
    val trigger: String = "",
    val print_receipts: MutableList<AutoPrintReceipt> = mutableListOf()
)

/** One receipt of a trigger ("kitchen", "customer_dine_in", "checkout") and whether it prints. */
data class AutoPrintReceipt(
    val receipt: String = "",
    var is_open: Boolean = false
)

/** The trigger as the printer settings show it. */
val AutoPrintCondition.typeName: String
    get() = when (trigger) {
        "new_order" -> StringUtils.getString(R.string.printer_auto_print_on_new_order)
        "checkout" -> StringUtils.getString(R.string.printer_auto_print_on_checkout)
        else -> trigger
    }

/** The receipt as the printer settings show it. */
val AutoPrintReceipt.typeName: String
    get() = when (receipt) {
        "kitchen" -> StringUtils.getString(R.string.printer_kitchen_receipt)
        "customer_dine_in" -> StringUtils.getString(R.string.printer_dine_in_order_receipt)
        "pre_checkout" -> StringUtils.getString(R.string.print_prepaid_receipt)
        "checkout" -> StringUtils.getString(R.string.printer_check_out_receipt)
        else -> receipt
    }

/** The rules a shop starts with, per way of ordering. */
object DefaultSettingClass {
    /** Guest orders from the e-menu: the kitchen receipt when an order comes in. */
    fun getEMenuDefault() = AutoPrintModel(
        mutableListOf(
            AutoPrintCondition("new_order", mutableListOf(AutoPrintReceipt("kitchen", true), AutoPrintReceipt("customer_dine_in", false)))
        )
    )

    /** Eat first, pay later: the kitchen receipt when ordered, the bill when paid. */
    fun getEatBeforePayDefault() = AutoPrintModel(
        mutableListOf(
            AutoPrintCondition("new_order", mutableListOf(AutoPrintReceipt("kitchen", true), AutoPrintReceipt("customer_dine_in", false))),
            AutoPrintCondition("checkout", mutableListOf(AutoPrintReceipt("checkout", true)))
        )
    )

    /** Pay first, eat later (the kiosk): the kitchen receipt and the bill once paid. */
    fun getEatAfterPayDefault() = AutoPrintModel(
        mutableListOf(
            AutoPrintCondition("checkout", mutableListOf(AutoPrintReceipt("kitchen", true), AutoPrintReceipt("checkout", true)))
        )
    )
}
