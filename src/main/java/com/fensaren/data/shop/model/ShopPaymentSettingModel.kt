package com.fensaren.data.shop.model

/**
 * The shop's payment setting (payment_setting/{shop_id}): its pay channels with their dual-price
 * and surcharge rules, the dual price switch and the currency used to format amounts.
 */
data class ShopPaymentSettingModel(
    val pay_channel_list: List<PhonePayChannelListModel>? = null,
    val dual_price: DualPriceModel? = null,
    val currency_setting: CurrencySettingModel? = null
)
