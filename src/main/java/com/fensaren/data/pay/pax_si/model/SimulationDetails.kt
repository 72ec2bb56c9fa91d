/*
 * Two flags that Gson reads and writes under the snake_case keys named in each annotation.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.annotations.SerializedName

data class SimulationDetails(
    @SerializedName("card_entry_simulation") val cardEntrySimulation: Boolean,
    @SerializedName("force_online_approval") val forceOnlineApproval: Boolean
)
