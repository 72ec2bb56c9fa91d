/*
 * Report entry pairing a title, optional value and ratio with a color and info type.
 */
package com.fensaren.phone_report.main_report.model

import androidx.compose.ui.graphics.Color

data class AmountOrderPercentReportInfoModel(
    val title: String,
    val value: Number? = null,
    val ratio: Double,
    val infoType: AmountOrderPercentReportInfoType,
    val color: Color
)
