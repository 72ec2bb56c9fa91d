/*
 * Result of a table change, carrying only the nullable target table order id.
 */
package com.fensaren.data.table.model

data class ChangeTableResultModel(

    val target_table_order_id: String?,

)
