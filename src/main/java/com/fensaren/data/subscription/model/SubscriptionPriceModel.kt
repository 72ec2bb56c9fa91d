/*
 * Mutable holder of group info and a price list, all defaulted.
 */
package com.fensaren.data.subscription.model

data class SubscriptionPriceModel(
    var product_price_group_info: ProductPriceGroupInfo = ProductPriceGroupInfo(),
    var product_price_list: List<ProductPriceList> = emptyList()
)
