/*
 * Closed set of states for mag stripe PIN entry; only Failed carries data, a
 * PinEntryFailureReason.
 */
package com.stripe.core.paymentcollection

import com.stripe.core.paymentcollection.metrics.PinEntryFailureReason

sealed class MagStripePinStatus {

    data class Failed(val reason: PinEntryFailureReason) : MagStripePinStatus()
    object Bypassed : MagStripePinStatus()
    object Collected : MagStripePinStatus()
    object ToCollect : MagStripePinStatus()
    object NotNeeded : MagStripePinStatus()
}
