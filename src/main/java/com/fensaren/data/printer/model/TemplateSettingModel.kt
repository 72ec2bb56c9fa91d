/*
 * Pairs a divide-receipt type with its print modules, which default to none.
 */
package com.fensaren.data.printer.model

data class TemplateSettingModel(
    var divide_receipt_type: String,
    var print_modules: List<PrintModuleModel> = listOf()

)
