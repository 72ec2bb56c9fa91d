/*
 * Joins a display entry's id and type to its body content.
 */
package com.fensaren.data.printer.model

data class PrintDisplayBodyModel(
    var id: String,
    var type: String,
    var both_ends_extra_content: PrintBothEndsExtraContentModel,
    var body: PrintBodyModel,
)
