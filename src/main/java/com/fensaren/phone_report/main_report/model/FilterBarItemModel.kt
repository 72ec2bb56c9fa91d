/*
 * Filter option: display name, untyped value such as an id, optional description.
 */
package com.fensaren.phone_report.main_report.model

class FilterBarItemModel(
    val name: String,
    val value: Any? = null,
    val description: String? = null
)
