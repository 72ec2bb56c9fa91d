/*
 * Gson-parsed page of items together with a reported total.
 */
package com.fensaren.project_common.model

import com.google.gson.annotations.SerializedName

data class BaseListModel<out T> (
    @SerializedName("total") val total: Int,
    @SerializedName("items") val items: List<T>? = null
) {
    private fun isNullOrEmpty(): Boolean {
        // A null items list counts as empty, so isNotEmpty returns false for it; total is never
        // consulted.
        return this.items?.isEmpty() ?: true
    }

    fun isNotEmpty(): Boolean {
        return !isNullOrEmpty()
    }
}
