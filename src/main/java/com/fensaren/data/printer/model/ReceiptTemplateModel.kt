/*
 * Top-level container for the receipt templates, with an empty list until one is supplied.
 */
package com.fensaren.data.printer.model

data class ReceiptTemplateModel(
    var receipt_template_list: List<ReceiptTemplate> = emptyList()
)
