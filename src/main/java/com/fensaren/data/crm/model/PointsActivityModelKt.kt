/*
 * Requires status "activated"; a null rule or is_open yields false.
 */
package com.fensaren.data.crm.model

import ext.isTrue

fun PointsActivityModel.isPointPaymentRuleOpen(): Boolean {
    return this.status == "activated" && payment_rule?.is_open?.isTrue() ?: false
}
