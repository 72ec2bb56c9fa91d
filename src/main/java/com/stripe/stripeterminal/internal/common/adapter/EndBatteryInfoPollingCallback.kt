/*
 * Callback that takes no arguments and does nothing when invoked.
 */
package com.stripe.stripeterminal.internal.common.adapter

private object EndBatteryInfoPollingCallback : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
