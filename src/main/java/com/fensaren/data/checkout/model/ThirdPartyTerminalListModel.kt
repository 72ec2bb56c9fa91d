/*
 * Holds an optional list of third-party terminal items from checkout data.
 */
package com.fensaren.data.checkout.model

data class ThirdPartyTerminalListModel(
    val items: List<ThirdPartyTerminalItemModel>?
)
