/*
 * Describes a linked social account, and every field is nullable.
 */
package com.fensaren.data.shop.model

data class SocialAccountModel(
    val account: String?,
    val id: String?,
    val page_type: String?,
    val platform: String?
)
