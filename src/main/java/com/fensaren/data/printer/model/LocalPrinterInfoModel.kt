/*
 * Gson maps the snake_case JSON keys onto camelCase properties through SerializedName; printerList
 * is nullable, so an explicit JSON null is kept.
 */
package com.fensaren.data.printer.model

import com.google.gson.annotations.SerializedName

data class LocalPrinterInfoModel(
    @SerializedName("auto_print_setting_origin_data")
    val autoPrintSettingOriginData: String = "",
    @SerializedName("printer_list")
    val printerList: List<PrinterListModel>? = listOf()
)
