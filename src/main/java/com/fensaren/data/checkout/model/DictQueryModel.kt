/*
 * Describes a dictionary query result: a total plus items, each a dictionary code and description
 * that owns its list of values.
 */
package com.fensaren.data.checkout.model

import com.google.gson.annotations.SerializedName

/**
 * Both total and items are nullable, so callers must handle null as well as an empty list.
 */
data class DictQueryModel(
    val total: Int?,
    val items: List<QueryItemModel>?,
) {
    /**
     * Only dictCode, dictDesc, dictValues and id are non-null; every other field may be absent.
     */
    data class QueryItemModel(
        @SerializedName("business_code")
        val businessCode: String?,
        val country: String?,
        @SerializedName("create_at")
        val createAt: Long?,
        @SerializedName("dict_code")
        val dictCode: String,
        @SerializedName("dict_desc")
        val dictDesc: String,
        @SerializedName("dict_values")
        val dictValues: List<DictValueModel>,
        val enable: Boolean?,
        val id: String,
        val remark: String?,
        @SerializedName("update_at")
        val updateAt: Long?,
    ){
        /**
         * Only code, desc and sort are non-null; the timestamps are nullable Longs, as in the
         * parent item.
         */
        data class DictValueModel(
            val code: String,
            @SerializedName("create_at")
            val createAt: Long?,
            val desc: String,
            val enable: Boolean?,
            val remark: String?,
            val sort: Int,
            @SerializedName("update_at")
            val updateAt: Long?
        )
    }
}
