/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.core.transaction (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.core.transaction

import com.stripe.jvmcore.hardware.ReaderConfiguration
import com.stripe.jvmcore.hardware.emv.Confirmation
import com.stripe.jvmcore.transaction.ChargeAttempt

object Transaction {
    enum class Type { PAYMENT_METHOD, REUSABLE_CARD, INTERAC_REFUND, SETUP_INTENT, TIPPING_SELECTION }
    enum class Error { TERMINATED }
}

/** The transaction side of the reader's state. */
data class Summary(
    val type: Transaction.Type? = null,
    val chargeAttempt: ChargeAttempt? = null,
    val readerConfiguration: ReaderConfiguration? = null,
    val confirmation: Confirmation? = null,
    val error: Transaction.Error? = null,
    val hasPayment: Boolean = false,
)

/** Holds the current transaction's context. */
interface TransactionRepository {
    fun resetContext()
}

/** Runs the reader's transactions. */
interface TransactionManager {
    fun reset()
}

/** Holds the settings a transaction runs with. */
interface SettingsRepository
