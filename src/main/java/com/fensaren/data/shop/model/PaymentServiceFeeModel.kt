/*
 * Holds a service fee's taxability, order types, taken type and value, each of which may be null.
 */
package com.fensaren.data.shop.model

data class PaymentServiceFeeModel(
  val is_taxable: Boolean?,
  val order_types: List<String>?,
  val taken_type: String?,
  val value: String?
)
