/*
 * Builds one slash-separated label for a dish item: the SKU attribute name comes first, unless
 * LocaleHelper treats it as a default name or it is blank, followed by each value name from every
 * extra option.
 */
package com.fensaren.data.delivery.common.model.ext

import ext.isTrue
import com.fensaren.data.delivery.common.model.DishesItemInfoItemModel
import app.pricing.LocaleHelper

/** DishesInfoItemModel -> specOptionsName
 * @receiver DishesItemInfoItemModel
 * @return String
 */
fun DishesItemInfoItemModel.getsSpecOptionsName(): String {
    val strBuffer = StringBuilder()
    if (!LocaleHelper.isDefaultName(sku_attribute?.name ?: "")) {
        if(sku_attribute?.name?.isNotBlank().isTrue()){
            strBuffer.append(sku_attribute?.name)
            strBuffer.append("/")
        }
    }
    extraOptionList?.forEach {
        it.values?.forEach {
            strBuffer.append(it.name)
            strBuffer.append("/")
        }
    }

    // drop the trailing "/"
    return if (!strBuffer.isBlank()) {
        // Each appended name is followed by "/", so the last character is always a separator to
        // cut; for example, "Large/Spicy/" becomes "Large/Spicy".
        strBuffer.toString().substring(0, strBuffer.length - 1)
    } else {
       ""
    }
}
