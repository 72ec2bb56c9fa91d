/*
 * Holds a pickup time window that Gson reads from end_at and start_at as longs.
 */
package com.fensaren.data.delivery.common.model

import com.google.gson.annotations.SerializedName

data class BookingPickUpModel(
    @SerializedName("end_at") val endAt: Long,
    @SerializedName("start_at") val startAt: Long
)
