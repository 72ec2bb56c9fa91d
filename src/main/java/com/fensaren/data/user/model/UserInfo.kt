package com.fensaren.data.user.model

/** Login result: the session token and the account. */
data class UserInfo(
    val token: String = "",
    val user: User = User()
)
