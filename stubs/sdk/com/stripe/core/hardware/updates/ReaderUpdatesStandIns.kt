/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.core.hardware.updates (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.core.hardware.updates

/** Asks the reader whether a software update is due. */
interface ReaderUpdateController {
    fun checkForUpdates()
}

/** Asks for reader configuration updates. */
interface ReaderConfigurationUpdateController {
    fun checkForUpdate(checkConfig: Boolean, checkKeys: Boolean, checkFirmware: Boolean)
}
