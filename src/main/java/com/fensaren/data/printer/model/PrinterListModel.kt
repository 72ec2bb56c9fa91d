package com.fensaren.data.printer.model

import com.google.gson.annotations.SerializedName

/**
 * 打印机列表
 */
data class PrinterListModel(
    @SerializedName("connection_method")
    val connectionMethod: String = "",
    @SerializedName("local_printing_plan_origin_data")
    val localPrintingPlanOriginData: String = "",
    val name: String = "",
    val sn: String = "",
    val status: String = ""
)
