/*
 * Mutable template record; unlike language and preview_img, shop_type has no default and must be
 * passed.
 */
package com.fensaren.data.trial.model

data class TrialStoreTemplateModel(
    var language:String = "",
    var preview_img:String = "",
    var shop_type:String
)
