/*
 * Holds a usage-time rule's fields as nullable values with no logic, so readers must handle
 * missing ones.
 */
package com.fensaren.data.crm.model

data class UsingTimeRuleModel (
    val start_time : Long?,
    val end_time : Long?,
    val expired_interval : Long?,
    val expired_interval_unit : String?,
    val latest_expired_time : Long?,
    val rule_type : String?,
    val when_use: String?,
)
