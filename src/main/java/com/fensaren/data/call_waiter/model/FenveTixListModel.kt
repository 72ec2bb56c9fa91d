/*
 * Pairs the decoded list entries with the total value sent alongside them.
 */
package com.fensaren.data.call_waiter.model

import com.google.gson.annotations.SerializedName

data class FenveTixListModel(
    @SerializedName("items")
    val items: List<FenveTixListItemModel>,
    @SerializedName("total")
    val total: Int
)
