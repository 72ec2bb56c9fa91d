/*
 * Groups header flags with image and text settings; both settings are nullable but default to
 * non-null instances.
 */
package com.fensaren.data.printer.model

data class Header(
    var status: HeaderFlag = HeaderFlag(),
    var image_setting: ImageSetting? = ImageSetting(),
    var text_setting: TextSetting? = TextSetting(),
)
