/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.jvmcore.hardware (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.jvmcore.hardware

import com.stripe.jvmcore.hardware.emv.TransactionType

/** How the reader is to read the next card: the EMV transaction type and the card interfaces on. */
data class ReaderConfiguration(
    val emvTransactionType: TransactionType,
    val readersEnabled: Set<ReaderType>,
) {
    enum class ReaderType { MAGSTRIPE, CONTACT, CONTACTLESS }
}
