/*
 * Implements Clock with wall-clock millis from System and monotonic since-boot millis from
 * SystemClock.elapsedRealtime.
 */
package com.stripe.core.time

import android.os.SystemClock
import com.stripe.jvmcore.time.Clock

internal class DefaultClock : Clock {
    override fun currentTimeMillis() = System.currentTimeMillis()
    override fun elapsedTimeMillis() = SystemClock.elapsedRealtime()
}
