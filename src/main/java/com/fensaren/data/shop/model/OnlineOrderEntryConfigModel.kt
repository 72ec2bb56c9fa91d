/*
 * Holds online ordering options: whether self pick-up is accepted, and self-delivery settings,
 * both nullable.
 */
package com.fensaren.data.shop.model

data class OnlineOrderEntryConfigModel(
    val is_accept_self_pick_up: Boolean?,//是否接受自取
    val self_delivery_setting: SelfDeliverySetting?// 自配送设置
)
