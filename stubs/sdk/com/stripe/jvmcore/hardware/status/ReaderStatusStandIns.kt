/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.jvmcore.hardware.status (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.jvmcore.hardware.status

/** What a reader reports about itself. */
data class ReaderInfo(
    val serial: String? = null,
    val batteryLevel: Float? = null,
    val isCharging: Boolean? = null,
)

enum class CancellationType { CANCEL_DURING_OPERATION }

enum class ReaderEvent { CARD_REMOVED }

/** A tone the reader is asked to play. */
enum class AudioAlertType
