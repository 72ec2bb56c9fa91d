/*
 * Stand-in for the Bluetooth card reader device that the Stripe Terminal SDK drives (no reader can
 * be had here). It is the set of readers in Bluetooth range, each keeping what it was sent (the
 * payment intents it was asked to collect: ids and amounts). A reader reads an approving card
 * unless a test has told it, through declineNextCard, to read a card that the card network
 * declines. Used only by the stand-in Terminal (com.stripe.stripeterminal.Terminal).
 */
package com.stripe.stripeterminal.standin

import java.util.concurrent.CopyOnWriteArrayList

object ReaderStandIn {
    /** A card read by the reader: the details the Stripe API stand-in is sent on confirm. */
    class Card(val brand: String, val last4: String, val declineReason: String?)

    /** What a reader was asked to collect: intent id, amount and currency. */
    class CollectRequest(val paymentIntentId: String, val amount: Long, val currency: String?)

    /** Serial numbers of the readers that discovery finds (one reader is switched on in range). */
    val readersInRange: MutableList<String> = CopyOnWriteArrayList(listOf("WPC32SIM0001"))

    /** Every collect request the readers were sent, oldest first. */
    val collectRequests: MutableList<CollectRequest> = CopyOnWriteArrayList()

    @Volatile
    private var declineReason: String? = null

    /** Makes the next card read be declined by the card network with [reason] (tests only). */
    fun declineNextCard(reason: String = "Your card was declined.") {
        declineReason = reason
    }

    fun isInRange(serialNumber: String?) = serialNumber != null && serialNumber in readersInRange

    /** The reader shows the amount and reads the card presented for it. */
    fun readCard(paymentIntentId: String, amount: Long, currency: String?): Card {
        collectRequests.add(CollectRequest(paymentIntentId, amount, currency))
        val reason = declineReason
        declineReason = null
        return Card(brand = "visa", last4 = if (reason == null) "4242" else "0002", declineReason = reason)
    }

    /** Back to the switched-on state: one reader in range, nothing sent, no decline pending. */
    fun reset() {
        readersInRange.clear()
        readersInRange.add("WPC32SIM0001")
        collectRequests.clear()
        declineReason = null
    }
}
