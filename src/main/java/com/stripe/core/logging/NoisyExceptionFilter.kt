package com.stripe.core.logging

/**
 * A filter for noisy exceptions.
 */
fun interface NoisyExceptionFilter {
    /**
     * Checks whether the given [Throwable] is noise.
     */
    fun isNoisy(e: Throwable): Boolean
}
