/*
 * Describes a coupon with nullable fields throughout, including its discount rule, order types and
 * the scopes for dishes and shops.
 */
package com.fensaren.data.crm.model

data class CouponInfoModel(
    val available_shop_ids:List<String>?,
    val available_shop_names: List<String>?,
    val coupon_id: String?,
    val description: String?,
    val discount_rule: DiscountRuleModel?,
    val discount_type: String?,
    val order_types: List<String>?,
    val title: String?,
    val dishes_scope: CouponDishesScopeModel?,
    val shop_scope: CouponShopScopeModel?
)
