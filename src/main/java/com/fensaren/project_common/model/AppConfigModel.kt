/*
 * Gson-parsed configuration record; the JSON keys country_code and default_language_code map onto
 * camelCase properties, while the other fields use their own names as keys.
 */
package com.fensaren.project_common.model

import com.google.gson.annotations.SerializedName

data class AppConfigModel(
    @SerializedName(value = "country_code") val countryCode: String,
    val currency: String,
    @SerializedName("default_language_code") val defaultLanguageCode: String,
    val locate: String,
    val telephoneCode: String,
)
