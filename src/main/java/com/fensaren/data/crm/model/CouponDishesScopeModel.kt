/*
 * Describes a coupon's dish scope; only scope_type is non-null, and both lists may be absent.
 */
package com.fensaren.data.crm.model

data class CouponDishesScopeModel(
    val scope_ids: List<String>?,
    val scope_names: List<String>?,
    val scope_type: String
)
