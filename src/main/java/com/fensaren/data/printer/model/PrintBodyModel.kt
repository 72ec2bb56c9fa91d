/*
 * Describes a tree of print sections, where each node can carry columns, a header node and a list
 * of child body nodes.
 */
package com.fensaren.data.printer.model

data class PrintBodyModel(
    var columns: List<PrintColumnModel>? = listOf(),
    var data_key: String?,
    var type: String?,
    var space_between_items: Int?,
    var status: String?,
    var header: PrintBodyModel?,
    var body: List<PrintBodyModel>? = listOf(),
)
