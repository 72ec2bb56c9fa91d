/*
 * Kitchen settings record; note_show_enable has no default, so every caller must supply it.
 */
package com.fensaren.export_db.entity

data class KitchenSetting(
    var note_content: String = "",
    var note_show_enable: Boolean,
    var print_product_setting: PrintProductScope = PrintProductScope(),
    var receipt_setting: List<ReceiptSetting>? = null
)
