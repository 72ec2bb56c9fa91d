/*
 * Pairs a receipt template type string with its template settings.
 */
package com.fensaren.data.printer.model

data class NewReceiptTemplateModel(
    var template_type: String,
    var template_setting: TemplateSettingModel
)
