/*
 * Receipt variants for each customer order mode, plus pre-checkout, checkout and report.
 */
package com.fensaren.data.printer.constant

enum class OrderReceipt {
    customer_dine_in,
    customer_take_away,
    customer_delivery,
    customer_self_pick_up,
    customer_self_delivery,
    pre_checkout,
    checkout,
    report
}
