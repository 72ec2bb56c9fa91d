/*
 * Holds only the non-null tips text for a subscription reminder view.
 */
package com.fensaren.phone_common.subscription.model

data class SubscriptionRemindViewStateModel(
    val tipsContent: String,
)
