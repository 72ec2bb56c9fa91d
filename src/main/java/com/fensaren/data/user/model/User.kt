package com.fensaren.data.user.model

/** The signed-in account, as the login call returns it and the app caches it. */
data class User(
    val userId: String = "",
    val username: String = "",
    val nickname: String = "",
    val role: String = "",
    val shopId: String = "",
    val shopName: String = "",
    val supplierId: String = "",
    val country: String? = null,
    /** Permission keys of the account in its shop (see UserRepository.updatePermission). */
    val items: List<String> = emptyList()
)
