/*
 * Fixed time limits for payment collection states, each a kotlin.time Duration.
 */
package com.stripe.core.paymentcollection

import kotlin.time.Duration.Companion.seconds

object PaymentCollectionStateTimeout {
    val RECOVERABLE_ERROR_SUMMARY_TIMEOUT = 30.seconds
    val KERNEL_PROCESSING_TIMEOUT = 30.seconds
    val ONLINE_PROCESSING_TIMEOUT = 60.seconds
}
