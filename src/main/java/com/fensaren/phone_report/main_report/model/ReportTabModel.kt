/*
 * Immutable pair of a tab's display title and its name.
 */
package com.fensaren.phone_report.main_report.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ReportTabModel(
    val title: String,
    val tabName: String
)
