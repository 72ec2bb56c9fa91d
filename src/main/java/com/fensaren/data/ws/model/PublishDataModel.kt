/*
 * Publish payload whose Gson annotations map camelCase properties to snake_case JSON keys;
 * customData travels as a plain string.
 */
package com.fensaren.data.ws.model

import com.google.gson.annotations.SerializedName

data class PublishDataModel(
    @SerializedName("biz_id")
    val bizId: String,
    @SerializedName("msg_type")
    val msgType: String,
    @SerializedName("custom_data_type")
    val customDataType: Int,
    @SerializedName("custom_data")
    val customData: String
)
