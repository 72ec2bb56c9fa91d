/*
 * Turns a delivery platform into a display label, mapping two known platform codes to localized
 * strings.
 */
package com.fensaren.data.shop.model

import com.blankj.utilcode.util.StringUtils
import com.fensaren.module_data.R

fun getDeliveryPlatformName(deliveryPlatform: DeliveryPlatformModel?): String {
    return if (deliveryPlatform != null) {
        if (deliveryPlatform.platform == "self_delivery") {
            StringUtils.getString(R.string.print_self_delivery)
        } else if (deliveryPlatform.platform == "others") {
            StringUtils.getString(R.string.print_other)
        } else {
            // Any other code is returned as stored, so it appears untranslated.
            deliveryPlatform.platform
        }
    } else {
        // A null platform falls back to the generic delivery label.
        StringUtils.getString(R.string.print_delivery)
    }
}
