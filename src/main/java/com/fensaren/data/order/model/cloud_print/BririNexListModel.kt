package com.fensaren.data.order.model.cloud_print

/**
 * The shop's cloud printers, each a map of the server's fields.
 */
data class BririNexListModel(
    val items: List<Map<String, Any?>>? = null
)
