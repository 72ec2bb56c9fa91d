/*
 * Holds one ordered dish as Gson maps it from snake_case JSON keys. It carries SKU and SPU
 * identifiers, whole-number prices, selected attributes, extra options and needings, images and a
 * status string.
 */
package com.fensaren.data.order.model

import com.google.gson.annotations.SerializedName

/**
 * extraNeedings, extraOptions and skuAttributes have no defaults, so every construction in Kotlin
 * must pass them; the remaining fields fall back to empty strings, zero or null.
 */
data class DishesItem(

	@SerializedName("currency")
	var currency: String = "",

	@SerializedName("discount_price")
	var discountPrice: Int = 0,

	@SerializedName("extra_needings")
	var extraNeedings: List<ExtraNeeding>?,

	@SerializedName("extra_options")
	var extraOptions: List<ExtraOptions>?,

	@SerializedName("id")
	var id: String = "",

	@SerializedName("imgs")
	var imgs: List<String>? = null,

	@SerializedName("sale_num")
	var saleNum: Int = 0,

	@SerializedName("sale_price")
	var salePrice: Long = 0,

	@SerializedName("sku_attributes")
	var skuAttributes: List<SkuAttribute>,

	@SerializedName("sku_id")
	var skuId: String = "",

	@SerializedName("spu_id")
	var spuId: String = "",

	@SerializedName("spu_name")
	var spuName: String = "",

	@SerializedName("status")
	var status: String = "",

	@SerializedName("total_price")
	var totalPrice: Long = 0,

	@SerializedName("item_sale_price")
	var itemSalePrice: Long = 0
)
