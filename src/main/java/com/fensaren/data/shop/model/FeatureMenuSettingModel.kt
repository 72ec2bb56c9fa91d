/*
 * Menu feature switches; every flag defaults to false, so an omitted one reads as disabled.
 */
package com.fensaren.data.shop.model

data class FeatureMenuSettingModel(
    val multi_language_menu: Boolean=false,
    val multi_style_menu: Boolean=false,
    val extra_needing: Boolean=false,
    val extra_options: Boolean=false
)
