/*
 * Top-level wrapper Gson fills from the local_printer_info key; the nested model is nullable.
 */
package com.fensaren.data.printer.model

import com.google.gson.annotations.SerializedName

data class LocalPrinterModel(
    @SerializedName("local_printer_info")
    val localPrinterInfo: LocalPrinterInfoModel? = LocalPrinterInfoModel()
)
