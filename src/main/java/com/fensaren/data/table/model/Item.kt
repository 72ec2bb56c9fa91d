/*
 * Describes one table record: shop, table number, code and country, with two Long timestamps.
 */
package com.fensaren.data.table.model

data class Item(
    val code: String?,

    val country: String?,

    val create_at: Long?,

    val shop_id: String?,

    val table_id: String?,

    val table_num: String?,

    val update_at: Long?,

)
