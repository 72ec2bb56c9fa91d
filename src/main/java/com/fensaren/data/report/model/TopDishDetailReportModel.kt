/*
 * Pairs a shop ID and a data type with a product list; every field is nullable.
 */
package com.fensaren.data.report.model

data class TopDishDetailReportModel(
    val data_type: String?,
    val products: List<ProductModel>?,
    val shop_id: String?
)
