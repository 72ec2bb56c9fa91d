/*
 * Holds four required counts of blank and split lines above and below.
 */
package com.fensaren.data.printer.model

data class PrintBothEndsExtraContentModel(
    var blank_line_above: Int,
    var blank_line_below: Int,
    var split_line_above: Int,
    var split_line_below: Int,
)
