package com.stripe.jvmcore.transaction

/**
 * Holds the current [ChargeAttempt] and notifies the listener whenever it is set.
 */
class ChargeAttemptManager {
    var chargeAttempt: ChargeAttempt? = null
        set(value) {
            field = value
            // This fires on every assignment, including repeats of the same value or null, and it
            // fires after the field is updated.
            chargeAttemptListener?.onChargeAttemptChanged(value)
        }

    var chargeAttemptListener: ChargeAttemptChangeListener? = null
}
