/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.core.bbpos.hardware.emv (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.core.bbpos.hardware.emv

import com.stripe.bbpos.sdk.CheckCardMode
import com.stripe.jvmcore.hardware.ReaderConfiguration.ReaderType
import java.util.EnumSet

/** Maps the card interfaces to turn on to the reader's check-card mode (null when none applies). */
object CheckCardModeConverter {
    @JvmStatic
    fun toCheckCardMode(readers: EnumSet<ReaderType>): CheckCardMode? {
        val swipe = ReaderType.MAGSTRIPE in readers
        val insert = ReaderType.CONTACT in readers
        val tap = ReaderType.CONTACTLESS in readers
        return when {
            swipe && insert && tap -> CheckCardMode.SWIPE_OR_INSERT_OR_TAP
            swipe && insert -> CheckCardMode.SWIPE_OR_INSERT
            insert && tap -> CheckCardMode.INSERT_OR_TAP
            insert -> CheckCardMode.INSERT
            tap -> CheckCardMode.TAP
            else -> null
        }
    }
}
