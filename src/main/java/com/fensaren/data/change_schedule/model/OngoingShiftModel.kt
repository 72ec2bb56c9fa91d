/*
 * Gson-mapped reply saying whether a shift is ongoing, plus a feature status string.
 */
package com.fensaren.data.change_schedule.model

import com.google.gson.annotations.SerializedName

data class OngoingShiftModel(
    @SerializedName("have_on_going_shift") val haveOnGoingShift: Boolean? = false,
    @SerializedName("shift_feature_status") val shiftFeatureStatus: String = "",
)
