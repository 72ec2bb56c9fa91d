/*
 * Printer record for Gson; print_setting and shop_id JSON keys map to camelCase properties, all
 * nullable with defaults.
 */
package com.fensaren.data.printer.model

import com.google.gson.annotations.SerializedName

data class PrinterModel(
  val id: String? = "",
  val name: String? = "",
  @SerializedName("print_setting")
  val printSetting: List<PrinterSettingModel>? = emptyList(),
  @SerializedName("shop_id")
  val shopId: String? = "",
  val sn: String? = "",
  val status: String? = "",
)
