/*
 * Immutable title and body text for one report tip.
 */
package com.fensaren.phone_report.main_report.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ReportTipsModel(
    val title: String,
    val content: String
)
