/*
 * Holds a spec id, name and default flag, with empty or false defaults.
 */
package com.fensaren.export_db.entity

data class SkuSpec(var id: String = "", var is_default: Boolean = false, var name: String = "")
