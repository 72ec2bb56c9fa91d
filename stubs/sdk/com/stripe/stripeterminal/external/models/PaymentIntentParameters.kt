/*
 * Stand-in for the Stripe Terminal SDK's PaymentIntentParameters (the SDK version the app calls is
 * not served). Written from the callers in the tree: BraneToManager uses the Builder's setters.
 */
package com.stripe.stripeterminal.external.models

class PaymentIntentParameters private constructor(
    val amount: Long,
    val currency: String,
    val metadata: Map<String, String>,
    val onBehalfOf: String?,
    val transferDataDestination: String?,
    val applicationFeeAmount: Long?,
) {
    class Builder {
        private var amount: Long = 0
        private var currency: String = ""
        private var metadata: Map<String, String> = emptyMap()
        private var onBehalfOf: String? = null
        private var transferDataDestination: String? = null
        private var applicationFeeAmount: Long? = null

        fun setAmount(amount: Long) = apply { this.amount = amount }
        fun setCurrency(currency: String) = apply { this.currency = currency }
        fun setMetadata(metadata: Map<String, String>) = apply { this.metadata = metadata }
        fun setOnBehalfOf(onBehalfOf: String) = apply { this.onBehalfOf = onBehalfOf }
        fun setTransferDataDestination(destination: String) = apply { this.transferDataDestination = destination }
        fun setApplicationFeeAmount(amount: Long) = apply { this.applicationFeeAmount = amount }

        fun build() = PaymentIntentParameters(amount, currency, metadata, onBehalfOf, transferDataDestination, applicationFeeAmount)
    }
}
