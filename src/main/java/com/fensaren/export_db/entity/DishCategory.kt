/*
 * Pairs an id with a name, both defaulting to empty strings.
 */
package com.fensaren.export_db.entity

data class DishCategory (
    var id: String = "",
    var name: String = ""
)
