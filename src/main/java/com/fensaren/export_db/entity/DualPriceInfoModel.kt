/*
 * Groups a price type, a base-price flag and optional price entries.
 */
package com.fensaren.export_db.entity

data class DualPriceInfoModel(
    var is_base_price: Boolean =false,


    var type: String = "",

    var price_list: List<PriceInfoModel> ? = null,
)
