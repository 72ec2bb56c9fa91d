/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.core.hardware.tipping (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.core.hardware.tipping

abstract class TipConfigValidationResult

interface TipSelectionResult

interface LegacyTipSelectionResult

enum class TippingSelectionFailureReason

enum class BbposSdkTipSelectionType
