/*
 * Holds one print column's text, font, alignment and indent; pre_blank_space defaults to zero.
 */
package com.fensaren.data.printer.model

data class PrintColumnModel(
    var content: String,
    var status: String,
    var indent_number: Int?,
    var font: PrintFontModel?,
    var alignment: String,
    var is_priority_change_column: Boolean,
    var pre_blank_space: Int = 0,
)
