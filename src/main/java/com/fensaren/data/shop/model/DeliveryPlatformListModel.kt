/*
 * Wraps the delivery platform entries in a list that may itself be null.
 */
package com.fensaren.data.shop.model

data class DeliveryPlatformListModel(
    val platform_list: List<DeliveryPlatformListItemModel>?
)
