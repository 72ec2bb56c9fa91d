package com.fensaren.data.shop.model

// Joins the non-blank address parts from the most specific to the broadest.
fun SupplierShopsItemModel.getShopAddress(): String {
    // Without a location the address is empty, and an all-blank location also yields empty.
    val model = location ?: return ""
    val addressPieces = mutableListOf<String>()
    if (!model.detail.isNullOrBlank()) {
        addressPieces.add(model.detail)
    }
    if (!model.district.isNullOrBlank()) {
        addressPieces.add(model.district)
    }
    if (!model.city.isNullOrBlank()) {
        addressPieces.add(model.city)
    }
    if (!model.state.isNullOrBlank()) {
        addressPieces.add(model.state)
    }
    // Parts are comma-joined with no space, so detail "12 Main", city "Lyon" gives "12 Main,Lyon".
    return addressPieces.joinToString(",")
}
