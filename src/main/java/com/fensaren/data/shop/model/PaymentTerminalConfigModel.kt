/*
 * Describes a payment terminal reached by IP and port: five fields are required, the rest are
 * optional, and hasState defaults to true.
 */
package com.fensaren.data.shop.model

data class PaymentTerminalConfigModel(
    val name: String,
    val brand: String,
    val connectType: String,
    val ip: String,
    val port: String,
    val terminalId: String? = null,
    val description: String? = null,
    val model: String? = null,
    val platform: String? = null,
    val method: String? = null,
    val hasState: Boolean = true,
)
