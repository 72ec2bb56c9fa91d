/*
 * Builds a device label from the name, or from a localized fallback when the name is null or
 * empty. The model follows in parentheses, or device_id when there is no model.
 */
@file:JvmName("PayDeviceListModelKt")

package com.fensaren.data.checkout.model

import com.blankj.utilcode.util.StringUtils
import com.fensaren.module_data.R
import ext.BooleanChecks

fun PayDeviceListItemModel.getSelectDeviceName(): String {
   // For example, a null name with model "X1" gives the fallback text followed by "(X1)".
   return if (BooleanChecks.isTrue(this.model?.isNotEmpty())) {
        "${if (this.name.isNullOrEmpty()) StringUtils.getString(R.string.kiosk_payment_device) else this.name}(${this.model ?: ""})"
    } else {
        "${if (this.name.isNullOrEmpty()) StringUtils.getString(R.string.kiosk_payment_device) else this.name}(${this.device_id})"
    }
}
