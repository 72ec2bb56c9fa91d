/*
 * Holds a reminder dialog's state and tips text; day, version name and image URL default to null.
 */
package com.fensaren.phone_common.subscription.model

data class SubscriptionRemindDialogStateModel(
    val state: String,
    val tipsContent: String,
    val day: Int? = null,
    val versionName: String? = null,
    val imgUrl: String? = null,
)
