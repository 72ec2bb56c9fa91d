/*
 * Holds order and kitchen setting lists together; both lists default to null, not empty.
 */
package com.fensaren.export_db.entity

import com.fensaren.export_db.entity.KitchenSetting
import com.fensaren.export_db.entity.OrderSetting

data class PrinterSetting(
    var order_setting_list: List<OrderSetting>? = null,
    var kitchen_setting_list: List<KitchenSetting>? = null
)
