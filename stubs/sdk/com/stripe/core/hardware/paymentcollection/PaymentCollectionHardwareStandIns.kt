/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.core.hardware.paymentcollection (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.core.hardware.paymentcollection

/** What the reader shows the customer to do after an error the payment can recover from. */
enum class RecoverableError

/** What a manual entry screen asks for. */
abstract class ManualEntryModel

/** What a manual entry screen gave back. */
abstract class ManualEntryResult

/** The kind of transaction a payment collection runs. */
enum class TransactionType

/** Receives the payment events of the reader. */
interface PaymentEventReceiver

/** Receives the manual entry events of the reader. */
interface ManualEntryEventReceiver

/** Collects a payment from the reader. */
interface PaymentCollector
