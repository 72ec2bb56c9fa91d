package com.fensaren.data.delivery.common.model

import com.google.gson.annotations.SerializedName

/**
 * Timestamps are Long values, presumably epoch-based. Only orderAt is non-null; the others stay
 * null until that stage happens. Gson may still leave orderAt null when its key is absent.
 */
data class TimesModel(
    @SerializedName("cancelled_at") val cancelledAt: Long?,
    /**
     * order arrival time
     */
    @SerializedName("delivered_at") val deliveredAt: Long?,
    @SerializedName("order_at") val orderAt: Long,
    /**
     * order ready time
     */
    @SerializedName("ready_at") val readyAt: Long?,
    /**
     * order paid time
     */
    @SerializedName("paid_at") val paidAt: Long?,
    /**
     * order pickup time
     */
    @SerializedName("pick_up_at") val pickUpAt: Long?
)
