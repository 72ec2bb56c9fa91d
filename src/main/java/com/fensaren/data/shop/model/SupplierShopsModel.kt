/*
 * Wraps a nullable list of supplier shops, so callers must handle null.
 */
package com.fensaren.data.shop.model

data class SupplierShopsModel(
    val items: List<SupplierShopsItemModel>?
)
