/*
 * Immutable record of a subscription's product id, name and auto-renewal status.
 */
package com.fensaren.data.shop.model

data class CurrentSubscription(val product_id : String,val product_name : String,val auto_renewal_status : String)
