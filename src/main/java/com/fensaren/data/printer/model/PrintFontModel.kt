/*
 * Font settings: a bold flag plus a size that may be null.
 */
package com.fensaren.data.printer.model

data class PrintFontModel(
    var is_bold: Boolean,
    var size: String?,
)
