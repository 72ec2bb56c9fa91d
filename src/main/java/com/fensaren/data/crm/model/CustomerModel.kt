/*
 * Serializable, mutable customer record whose properties all have defaults, so it can be built
 * with no arguments; name, shop_id and company_id stay non-null strings while the rest default to
 * null.
 */
package com.fensaren.data.crm.model

import java.io.Serializable

data class CustomerModel(
    var address: List<String>? = null,
    var associate_user_id: String? = null,
    var email: String? = null,
    var name: String = "",
    var avatar: String? = null,
    var phone: String? = null,
    var remark: String? = null,
    var shop_id: String = "",
    var tags: List<CustomerTagModel>? = null,
    var tag_ids: List<String>? = null,
    var user_id: String? = null,
    var company_id: String = "",
) : Serializable
