package com.stripe.core.hardware.emv

import com.stripe.core.hardware.Reader
import com.stripe.jvmcore.hardware.emv.CardStatus
import com.stripe.jvmcore.hardware.emv.CheckForCardBehavior
import com.stripe.jvmcore.hardware.emv.TransactionResult
import com.stripe.jvmcore.hardware.emv.TransactionResult.Result
import com.stripe.jvmcore.hardware.emv.TransactionType
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/**
 * Delegate used when there is no response to a kernel auth request. We don't wait for a
 * synchronous auth response from the client; results are reported directly.
 */
internal class KernelAuthNoResponseDelegate : KernelAuthDelegate() {
    /**
     * Set once the fixed auth response has been sent, so the final result is not reported a second
     * time.
     */
    private var authReceived = false

    override fun handleFinalData(tlvBlob: String) {
        // Do Nothing
    }

    override fun handleResult(
        kernelAutomator: KernelAutomator,
        result: Result
    ) {
        when (result) {
            Result.ICC_CARD_REMOVED -> {
                // Card removal only updates the card status and is never sent as a transaction
                // result.
                kernelAutomator.handleCardStatus(CardStatus.NO_CARD)
            }
            else -> {
                // If no auth was received, report the result directly
                if (!authReceived) {
                    val transactionResult = TransactionResult(result, null)
                    kernelAutomator.transactionListener.handleTransactionResult(transactionResult)
                }
            }
        }
        // The card is idled and, where the reader polls for removal, polling restarts whatever the
        // result was.
        kernelAutomator.idleCard()
        val connectedReader = kernelAutomator.connectedReaderProvider.get() as Reader?
        if (connectedReader?.checkForCardBehavior == CheckForCardBehavior.POLL_FOR_CARD_REMOVAL) {
            kernelAutomator.checkForInsertedCard()
        }
    }

    override fun reset() {
        // Must be cleared between transactions, or later results would be suppressed.
        authReceived = false
    }

    override fun handleAuthRequest(
        kernelAutomator: KernelAutomator,
        tlvBlob: String,
        callbackInterface: CombinedKernelInterface,
        transactionType: TransactionType,
        tag: String
    ) {
        doHandleAuthRequest(
            kernelAutomator,
            tlvBlob,
            callbackInterface,
            transactionType,
            tag
        ) { kernAutomator: KernelAutomator ->
            // Send back '8A023035', the TLV for the Authorization Response Code (tag 8A)
            kernAutomator.kernelController.sendAuthResponse("8A023035")
            // Set only after the response has been sent, so a failed request leaves results
            // reported directly.
            authReceived = true
        }
    }

    override fun handleAuthResponse(
        automator: KernelAutomator,
        tlvBlob: String
    ): Deferred<TransactionResult> {
        // No synchronous response is expected here, so return an already cancelled result
        return CompletableDeferred<TransactionResult>().apply { cancel() }
    }

    override fun cancel() {
        // no-op
    }
}
