/*
 * Describes one SKU; spec defaults to a fresh SkuSpec, while dual_price_list defaults to null.
 */
package com.fensaren.export_db.entity

import com.fensaren.export_db.entity.PriceInfoModel
import com.fensaren.export_db.entity.SkuSpec

data class SkuModel(
  var currency: String = "",
  var id: String = "",
  var sale_price: Long = 0,
  var spec: SkuSpec = SkuSpec(),
  var stock_status: String = "",
  var dual_price_list: List<PriceInfoModel>? = null
)
