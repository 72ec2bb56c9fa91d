/*
 * Stand-in for the Stripe Terminal SDK's TerminalException (the SDK version the app calls is not
 * served). Written from the callers in the tree: constructed with (errorCode, errorMessage);
 * read through errorCode, errorMessage and message; the codes are the ones the tree names.
 */
package com.stripe.stripeterminal.external.models

class TerminalException @JvmOverloads constructor(
    val errorCode: TerminalErrorCode,
    val errorMessage: String,
    cause: Throwable? = null,
) : Exception(errorMessage, cause) {

    /**
     * Holds only these six codes; the SDK's enum has many more.
     */
    enum class TerminalErrorCode {
        CANCELED,
        COLLECT_INPUTS_APPLICATION_ERROR,
        DECLINED_BY_STRIPE_API,
        UNEXPECTED_SDK_ERROR,
        USB_DISCOVERY_TIMED_OUT,
        USB_PERMISSION_DENIED,
    }
}
