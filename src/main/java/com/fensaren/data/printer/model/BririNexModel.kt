/*
 * Holds a nullable printer list and total, defaulting to an empty list and zero.
 */
package com.fensaren.data.printer.model

data class BririNexModel(
    val printers: List<PrinterModel>? = emptyList(),
    val total: Int? = 0
)
