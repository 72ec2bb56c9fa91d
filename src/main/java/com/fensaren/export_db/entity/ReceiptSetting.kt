/*
 * Pairs a paper type with a count; defaults are empty text and zero.
 */
package com.fensaren.export_db.entity

data class ReceiptSetting(var paper_type: String = "", var count: Int = 0)
