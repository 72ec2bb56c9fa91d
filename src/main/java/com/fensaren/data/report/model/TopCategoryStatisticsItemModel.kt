/*
 * Holds one category entry of a sales statistic; every field is nullable, so absent values stay
 * null.
 */
package com.fensaren.data.report.model

data class TopCategoryStatisticsItemModel(
    val name: String?, // 商品分类名称
    val category_id: String?, // 分类ID
    val sales_amount: Long?, // 销售金额
    val sales_amount_ratio: Double?, // 销售金额比
    val sales_quantity: Int? // 销售数量(件)
)
