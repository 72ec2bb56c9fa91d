/*
 * Builds one slash-separated label from a dish's spec name and every value name in its extra
 * options and needings.
 */
package com.fensaren.data.order.model.detail_v2.ext

import app.pricing.LocaleHelper
import com.fensaren.data.order.model.detail_v2.DishesItem

fun DishesItem.getsSpecOptionsName(): String {
    val strBuilder = StringBuilder()
    // The spec name is also skipped when it is blank.
    if (!LocaleHelper.isDefaultName(spec.name) && !spec.name.isBlank()) { //过滤单一规格
        strBuilder.append(spec.name).append("/")
    }
    for (options in extraOptions.orEmpty()) {
        for (values in options.values) {
            strBuilder.append(values.name).append("/")
        }
    }
    for (needing in extraNeedings.orEmpty()) {
        for (values in needing.values) {
            strBuilder.append(values.name).append("/")
        }
    }

    // Each name leaves a trailing slash, which is cut here, e.g. "Large/Spicy/" becomes
    // "Large/Spicy"; nothing appended yields "".
    return if (strBuilder.isBlank()) {
        ""
    } else strBuilder.toString().substring(0, strBuilder.length - 1)
}
