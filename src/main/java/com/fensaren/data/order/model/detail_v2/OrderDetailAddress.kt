/*
 * Mutable address record with region fields, detail text, contact name and mobile, and a
 * Coordinate that defaults to a newly constructed instance.
 */
package com.fensaren.data.order.model.detail_v2

import com.fensaren.data.delivery.common.model.Coordinate

data class OrderDetailAddress(
    var city: String? = "",
    var country: String? = "",
    var detail: String? = "",
    var district: String? = "",
    var id: String? = "",
    var mobile: String? = "",
    var name: String? = "",
    var site: String? = "",
    var state: String? = "",
    var coordinate: Coordinate? = Coordinate()
)
