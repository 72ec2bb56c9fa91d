/*
 * Generic response envelope: status code, optional message, reason and payload.
 */
package com.fensaren.project_common.model

data class BaseModel<out T>(
    val code: Int,
    val msg: String? = null,
    val reason: String? = null,
    val data: T? = null
)
