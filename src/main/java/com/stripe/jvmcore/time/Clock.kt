/*
 * Implementers supply wall and elapsed milliseconds; instants and truncated seconds derive from
 * them.
 */
package com.stripe.jvmcore.time

import java.time.Instant

interface Clock {
    fun currentInstant(): Instant = Instant.ofEpochMilli(currentTimeMillis())

    fun currentTimeMillis(): Long

    fun currentTimeSeconds(): Long = currentTimeMillis() / 1000

    fun elapsedTimeMillis(): Long
}
