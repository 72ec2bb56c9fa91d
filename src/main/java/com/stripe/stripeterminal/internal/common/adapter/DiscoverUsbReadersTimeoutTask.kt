/*
 * Timer task that fails USB discovery with a timeout error through the adapter, unless the
 * operation's future has already finished.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.adapter.BbposUsbAdapterLegacy.DiscoverUsbReadersOperation
import java.util.TimerTask

private class DiscoverUsbReadersTimeoutTask(
    private val operation: DiscoverUsbReadersOperation,
    private val legacy: BbposUsbAdapterLegacy
) : TimerTask() {
    override fun run() {
        // Once the future is done, a late timer firing is a no-op.
        if (!operation.future.isDone) {
            legacy.onFailure(
                TerminalException(
                    TerminalException.TerminalErrorCode.USB_DISCOVERY_TIMED_OUT,
                    "Usb discovery timed out"
                )
            )
        }
    }
}
