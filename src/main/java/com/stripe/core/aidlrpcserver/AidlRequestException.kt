package com.stripe.core.aidlrpcserver

/**
 * an expected failure for the request, that is handleable downstream
 */
class AidlRequestException : Exception {
    /**
     * Message-only form for failures with no underlying exception.
     */
    constructor(message: String) : super(message)

    constructor(message: String, cause: Throwable) : super(message, cause)
}
