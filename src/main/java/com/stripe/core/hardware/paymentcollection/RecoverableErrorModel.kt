/*
 * Pairs a recoverable error to show with whether the customer may cancel.
 */
package com.stripe.core.hardware.paymentcollection

internal data class RecoverableErrorModel(
    val callToAction: RecoverableError,
    val enableCustomerCancellation: Boolean
)
