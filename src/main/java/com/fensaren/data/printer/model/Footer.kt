/*
 * Groups footer flags with nullable image and text settings, each defaulting to a new instance.
 */
package com.fensaren.data.printer.model

data class Footer(
    var status: FooterFlag = FooterFlag(),
    var image_setting: ImageSetting? = ImageSetting(),
    var text_setting: TextSetting? = TextSetting()
)
