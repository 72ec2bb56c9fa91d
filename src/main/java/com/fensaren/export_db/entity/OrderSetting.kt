/*
 * Order settings holding receipt settings, which default to null, not empty.
 */
package com.fensaren.export_db.entity

data class OrderSetting(
    var receipt_setting: List<ReceiptSetting>? = null
)
