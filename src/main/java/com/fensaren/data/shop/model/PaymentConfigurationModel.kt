/*
 * Describes a shop's payment configuration as parsed from JSON by Gson: extra costs, currency
 * formatting, pay and QR code channels, rounding, discounts, package and service fees, and tax.
 */
package com.fensaren.data.shop.model

import com.google.gson.annotations.SerializedName

data class PaymentConfigurationModel(
  @SerializedName("additional_costs_list")
  val additionalCostsList: List<AdditionalCostsListModel>? = ArrayList(),

  val currency:String = "",
  @SerializedName("decimal_places")
  val decimalPlaces: Int = 0,
  @SerializedName("decimal_separator")
  val decimalSeparator: String = "",

  @SerializedName("pay_channel_list")
  val payChannelList: List<PayChannelListModel> = ArrayList(),
  @SerializedName("payment_method")
  val paymentMethod: List<String> = emptyList(),

  @SerializedName("qr_code_channel_list")
  val qrCodeChannelList: List<QRCodeChannelModel> = emptyList(),

  @SerializedName("rounding_setting")
  val roundingSetting: RoundingSetting = RoundingSetting(),

  var currency_setting: CurrencySettingModel1 = CurrencySettingModel1(),
  val special_discount_setting_list: List<SpecialDiscountSettingModel>? = null,

  val package_fee: PackageFeeModel? = null,
  val service_fee: PaymentServiceFeeModel? = null,
  val tax_setting: TaxSettingModel? = null
)
