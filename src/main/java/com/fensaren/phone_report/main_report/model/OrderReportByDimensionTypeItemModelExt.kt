/*
 * Maps order_type to a localized label for in-store, take-away and merchant-delivered. Any other
 * value is returned unchanged, and a null order_type becomes an empty string through the trailing
 * elvis.
 */
package com.fensaren.phone_report.main_report.model

import com.blankj.utilcode.util.StringUtils
import com.fensaren.data.report.model.OrderReportByDimensionTypeItemModel
import com.fensaren.phone_report.R

fun OrderReportByDimensionTypeItemModel.getOrderTypeName(): String {
    return when (this.order_type) {
        "in-store" -> {
            StringUtils.getString(R.string.report_type_dine_in)
        }
        "take-away" -> {
            StringUtils.getString(R.string.report_take_away)
        }
        "merchant-delivered" -> {
            StringUtils.getString(R.string.report_delivery)
        }
        else -> {
            this.order_type
        }
    } ?: ""
}
