/*
 * Callback told of each charge-attempt change; the attempt may be null.
 */
package com.stripe.jvmcore.transaction

interface ChargeAttemptChangeListener {
    fun onChargeAttemptChanged(chargeAttempt: ChargeAttempt?)
}
