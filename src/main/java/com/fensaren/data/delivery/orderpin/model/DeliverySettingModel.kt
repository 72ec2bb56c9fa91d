/*
 * Pairs a nullable service status with a nullable list of supported platforms.
 */
package com.fensaren.data.delivery.orderpin.model

data class DeliverySettingModel(
    var service_status: String? = "",
    var support_platform: List<SupportPlatform>? = emptyList()
)
