/*
 * Image block settings: image string, count of blank lines above, and a split-line-below switch.
 */
package com.fensaren.data.printer.model

data class ImageSetting(
    var base_64_image: String = "",
    var blank_line_above: Int = 0,
    var split_line_below: Boolean = false,
)
