package io.bytes

import io.ktor.utils.io.tryCopyException

/**
 * Throws a copy of [cause] that has [cause] as its cause,
 * or [cause] itself when no copy can be made.
 */
internal fun throwOriginal(cause: Throwable): Nothing {
    // Any failure while building the copy is swallowed so the original cause is thrown instead.
    val copy = try {
        tryCopyException(cause, cause)
    } catch (ignored: Throwable) {
        null
    }
    throw copy ?: cause
}

/**
 * Throws the failure [cause]; see [throwOriginal].
 */
internal fun throwFailure(cause: Throwable): Nothing {
    return throwOriginal(cause)
}
