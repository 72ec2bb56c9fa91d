@file:JvmName("PollingBraneToResultModelKt")

package com.fensaren.data.checkout.model

/**
 * Status values compared against PollingBraneToResultModel.status.
 */
const val stripe_pay_status_paid_finish ="PAID_FINISH"

const val stripe_pay_status_paid_fail ="PAID_FAIL"
