/*
 * Describes one option group of a dish, with its choose limit, stock status and optional values.
 */
package com.fensaren.export_db.entity

data class ExtraModel(
    var choose_limit: ChooseLimit = ChooseLimit(),

    var id: String = "",

    var name: String = "",

    var stock_status: String = "",

    var values: List<ExtraNeedingValue> ? = null
)
