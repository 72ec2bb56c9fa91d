/*
 * Success here depends only on access_token, not on the inherited data or success fields.
 */
package com.fensaren.data.delivery.go_food.model

class GoFoodCheckValidateModel<T>(
    var access_token: String? = "",
    var refresh_token: String? = null,
    var dbl_enabled: Boolean? = false
) : GoFoodBaseModel<T>() {

    override fun getResultData(): T? {
        // Always null, so callers must read tokens from this class's own fields.
        return null
    }

    override fun success(): Boolean {
        // Null and an empty string both count as failure, whatever refresh_token or dbl_enabled
        // hold.
        return !access_token.isNullOrEmpty()
    }
}
