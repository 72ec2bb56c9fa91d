/*
 * Holds a text block's content and spacing; the inherited alignment is not a constructor property,
 * so equals, hashCode and copy ignore it.
 */
package com.fensaren.data.printer.model

data class TextSetting(
    var blank_line_above: Int = 0,
    var split_line_below: Boolean = false,
    var text: String = ""
) : TextFlag()
