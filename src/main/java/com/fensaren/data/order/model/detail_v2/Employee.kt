/*
 * Holds an employee's name, remark and user id, all non-null strings.
 */
package com.fensaren.data.order.model.detail_v2

data class Employee(
    var name: String = "", var remark: String = "",
    var user_id: String = ""
)
