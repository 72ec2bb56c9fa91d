/*
 * Flags a throwable as noise when a DeadSystemException appears anywhere in its cause chain, or
 * among its suppressed exceptions at any depth.
 */
package com.stripe.core.logging

import android.os.DeadSystemException

class NoisyExceptionFilterAndroidImpl : NoisyExceptionFilter {
    // Walks the cause chain and the suppressed exceptions, stopping at already visited ones.
    private fun shouldFilterOutNoisyException(
        throwable: Throwable?,
        processed: MutableSet<Throwable>
    ): Boolean {
        var e = throwable
        while (e != null) {
            if (e is DeadSystemException) {
                return true
            }
            // A throwable already seen means a cycle or a shared exception that was already
            // checked, so this branch ends without a match.
            if (!processed.add(e)) {
                return false
            }
            for (suppressed in e.suppressed)
                if (shouldFilterOutNoisyException(suppressed, processed)) return true
            e = e.cause
        }
        return false
    }

    override fun isNoisy(e: Throwable): Boolean {
        // A fresh set per call keeps visits from earlier calls from hiding matches.
        return shouldFilterOutNoisyException(e, LinkedHashSet<Throwable>())
    }
}
