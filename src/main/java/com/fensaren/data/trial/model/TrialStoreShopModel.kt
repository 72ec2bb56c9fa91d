/*
 * Mutable shop entry with an id and a name, both defaulting to empty.
 */
package com.fensaren.data.trial.model

data class TrialStoreShopModel(
    var shop_id:String = "",
    var shop_name:String = ""
)
