/*
 * Wraps a nullable list of AccountsModel entries, null by default.
 */
package com.fensaren.data.cash_box.model

data class ClerkListModel(
    val accounts: List<AccountsModel>? = null,
)
