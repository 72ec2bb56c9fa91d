/*
 * Holds a print-all flag together with category and SPU scope value lists.
 */
package com.fensaren.export_db.entity

data class PrintProductScope(
    var is_print_all: Boolean = true,
    var category_scope_values: List<String> = emptyList(),
    var spu_scope_values: List<String> = emptyList()
)
