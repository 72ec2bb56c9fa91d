/*
 * Push payload with an order id, a version and a force flag, all optional.
 */
package com.fensaren.data.delivery.common.net.model

data class DeliveryPushOrderIdModel(val order_id:String?=null, val version: Int?=null,val force: Boolean?=false)
