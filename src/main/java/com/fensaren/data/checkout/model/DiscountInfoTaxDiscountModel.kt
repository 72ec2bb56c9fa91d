/*
 * Pairs a tax name with its discount amount for DiscountInfoModel.
 */
package com.fensaren.data.checkout.model

data class DiscountInfoTaxDiscountModel(val amount: Long, val name: String)
