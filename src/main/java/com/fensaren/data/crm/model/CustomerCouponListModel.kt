/*
 * Serializable nullable expiry time plus used and valid coupon counts.
 */
package com.fensaren.data.crm.model

import java.io.Serializable

data class CustomerCouponListModel(
    var expired_time: Long?,
    var used_count: Long?,
    var valid_count: Long?,
) : Serializable
