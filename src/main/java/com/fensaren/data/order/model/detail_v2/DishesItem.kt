/*
 * Holds one dish line of an order detail as Gson reads it. Snake_case properties match JSON keys
 * by their own names, and camelCase ones take their key from @SerializedName. The weight and tax
 * fields are nullable, so an absent key leaves them null rather than false or zero.
 */
package com.fensaren.data.order.model.detail_v2

import com.google.gson.annotations.SerializedName
import com.fensaren.data.checkout.model.AdditionalCostsList

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and keys missing
 * from the JSON keep these defaults.
 */
data class DishesItem(
    var category_list: List<CategoryList>? = null,
    @SerializedName("extra_needing_list")
    var extraNeedings: List<ExtraNeeding>? = null,
    @SerializedName("extra_option_list")
    var extraOptions: List<ExtraOptions>? = null,
    var id: String = "",
    var imgs: List<String>? = null,
    var quantity: Int = 0,
    @SerializedName("sku_id")
    var skuId: String = "",
    @SerializedName("sku_name")
    var skuName: String = "",
    @SerializedName("spu_id")
    var spuId: String = "",
    @SerializedName("spu_name")
    var spuName: String = "",
    var status: String = "",
    var spec: Spec = Spec(),
    var spec_type: String = "",
    var is_open_price: Boolean = false,
    var fare: DishesFare? = null,
    var remark: String? = "",
    val special_discount: AdditionalCostsList? = null,
    var is_weight_dishes:Boolean? = null,
    var weight:Double? = null,
    var weight_unit:String? = null,
    val is_inclusive_tax:Boolean? = null,
    val is_tax_free:Boolean? = null
)
