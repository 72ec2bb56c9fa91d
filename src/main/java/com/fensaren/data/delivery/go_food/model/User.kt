/*
 * User profile with non-null string fields that default to empty, a roles list, and permissions
 * kept as an untyped JSONObject that is null by default.
 */
package com.fensaren.data.delivery.go_food.model

import org.json.JSONObject

data class User(
    var email: String = "",
    var full_name: String = "",
    var id: String = "",
    var permissions: JSONObject? = null,
    var phone: String = "",
    var roles: List<String?> = emptyList(),
    var user_id_hash: String = "",
    var user_phone_hash: String = ""
)
