/*
 * Holds nullable scope id and name lists; only scope_type is non-null.
 */
package com.fensaren.data.crm.model

data class CouponShopScopeModel(
    val scope_ids: List<String?>?,
    val scope_names: List<String?>?,
    val scope_type: String
)
