/*
 * Carries a platform identifier with its status, both defaulting to empty strings.
 */
package com.fensaren.data.delivery.orderpin.model

data class SupportUpdatePlatformModel(
    var status: String = "",
    var platform: String = ""
)
