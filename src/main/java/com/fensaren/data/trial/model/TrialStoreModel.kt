/*
 * Mutable holder for two parallel sets of company id, shop list and source string, plus a status;
 * the shop lists and remaining time are nullable, so absence differs from empty.
 */
package com.fensaren.data.trial.model

data class TrialStoreModel(
    var actual_company_id: String = "",
    var actual_shop_list: List<TrialStoreShopModel>? = null,
    var actual_shop_source: String = "",
    var experience_company_id: String = "",
    var experience_remain_time: Long? = null,
    var experience_shop_list: List<TrialStoreShopModel>? = null,
    var experience_shop_source: String = "",
    var status: String = ""
)
