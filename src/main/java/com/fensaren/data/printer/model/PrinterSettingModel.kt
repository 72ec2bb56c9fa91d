/*
 * Holds a printer's copy count and paper type; Gson maps the JSON key paper_type onto paperType.
 */
package com.fensaren.data.printer.model

import com.google.gson.annotations.SerializedName

data class PrinterSettingModel(
    val count: Int? = 0,
    @SerializedName("paper_type")
    val paperType: String? = ""
)
