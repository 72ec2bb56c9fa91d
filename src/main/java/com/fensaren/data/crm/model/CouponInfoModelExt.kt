/*
 * Decides whether a coupon's shop scope admits a given shop id.
 */
package com.fensaren.data.crm.model

fun CouponInfoModel.contain(shopId: String): Boolean {
    // A null scope or an unknown type admits every shop; for example, "shops" with ids [a] rejects
    // b, while "exclude_shops" with ids [a] admits b.
    return when(this.shop_scope?.scope_type) {
        "all" -> true
        "shops" -> this.shop_scope?.scope_ids?.contains(shopId) == true
        "exclude_shops" -> this.shop_scope?.scope_ids?.contains(shopId) != true
        else -> true
    }
}
