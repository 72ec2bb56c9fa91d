/*
 * Holds one fare breakdown for an order: three dish totals, package fee, receivable total, service
 * fee, gratuity and two tax lists, with every Long amount defaulting to zero.
 */
package com.fensaren.data.order.model.detail_v2

import com.fensaren.data.checkout.model.AdditionalCostsList

/**
 * Fee objects and lists may be null, so readers must null-check them; the two tax lists are
 * read-only references.
 */
data class DualPriceFareModel(
    var additional_costs: List<AdditionalCostsList>? = null,
    val dishes_taxes: List<TaxModel>? = null,
    var dishes_total: Long = 0,
    var dishes_total_excl_tax: Long = 0,
    var dishes_total_pre_tax: Long = 0,
    var package_fee: Long = 0,
    var receivable_total: Long = 0,
    var service_fee: ServiceFeeModel? = null,
    var gratuity: ServiceFeeModel? = null,
    val taxes: List<TaxesModel>? = null,
    var type: String = "",
)
