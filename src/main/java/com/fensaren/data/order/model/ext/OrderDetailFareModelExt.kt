/*
 * Sums dish tax amounts for both fare model variants, which delegate to the list version, and
 * selects an order's online or offline payment record.
 */
package com.fensaren.data.order.model.ext

import com.fensaren.data.order.model.detail.Fare
import com.fensaren.data.order.model.detail_v2.OrderDetailFareModel
import com.fensaren.data.order.model.detail_v2.OrderDetailModel
import com.fensaren.data.order.model.detail_v2.PaymentInfo
import com.fensaren.data.order.model.detail_v2.TaxModel

fun OrderDetailFareModel?.getDishTotalTax(): Long = this?.dishes_taxes.getDishTotalTax()

fun List<TaxModel>?.getDishTotalTax(): Long {
    var total = 0L
    // Null amounts count as zero, so amounts 100, null and 50 sum to 150.
    this?.forEach { tax -> total += tax.amount ?: 0L }
    return total
}

fun Fare?.getDishTotalTax(): Long = this?.dishes_taxes.getDishTotalTax()

fun OrderDetailModel?.getPayment(): PaymentInfo? {
    return if (this?.payment?.payment_method == "online") {
        this?.payment?.online_payment
    } else {
        this?.payment?.offline_payment
    }
}
