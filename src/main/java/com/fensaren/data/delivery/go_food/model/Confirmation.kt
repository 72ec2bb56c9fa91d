/*
 * Groups five mutable strings, including two cta texts and a deeplink, each defaulting to empty.
 */
package com.fensaren.data.delivery.go_food.model

data class Confirmation(
    var accept_cta_text: String = "",
    var description: String = "",
    var education_cta_text: String = "",
    var education_deeplink: String = "",
    var title: String = ""
)
