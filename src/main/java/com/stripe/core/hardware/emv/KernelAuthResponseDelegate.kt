/*
 * Waits for the client's auth response and then reports the final outcome through a
 * CompletableDeferred handed back to that client. handleAuthRequest forwards the request and sets
 * the AUTH phase. handleAuthResponse resets the phase, passes the client's TLV to the kernel
 * controller and returns a fresh deferred. handleFinalData stores final TLV data only while that
 * deferred is pending. handleResult then completes the deferred with the result and stored data,
 * or reports straight to the listener when nobody waits. reset and cancel both cancel a pending
 * deferred.
 */
package com.stripe.core.hardware.emv

import com.stripe.core.hardware.Reader
import com.stripe.jvmcore.hardware.emv.CardStatus
import com.stripe.jvmcore.hardware.emv.CheckForCardBehavior
import com.stripe.jvmcore.hardware.emv.Phase
import com.stripe.jvmcore.hardware.emv.TransactionResult
import com.stripe.jvmcore.hardware.emv.TransactionResult.Result
import com.stripe.jvmcore.hardware.emv.TransactionType
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/**
 * Delegate used when there is a response to a kernel auth request. In this case, we wait for
 * a synchronous response to return auth data or send any final transaction information.
 */
internal class KernelAuthResponseDelegate : KernelAuthDelegate() {
    /**
     * Final TLV data attached to the completed result; only reset clears it.
     */
    private var finalTlvBlob: String = ""
    /**
     * Non-null between handleAuthResponse and the next handleResult, cancel or reset; it decides
     * whether a result goes to the waiting caller or to the listener.
     */
    private var deferredResult: CompletableDeferred<TransactionResult>? = null

    override fun handleFinalData(tlvBlob: String) {
        // Data arriving while no caller waits is dropped.
        deferredResult?.let { finalTlvBlob = tlvBlob }
    }

    override fun cancel() {
        deferredResult?.let {
            it.cancel()
            deferredResult = null
        }
    }

    override fun handleResult(
        kernelAutomator: KernelAutomator,
        result: Result
    ) {
        if (result == Result.ICC_CARD_REMOVED) {
            kernelAutomator.handleCardStatus(CardStatus.NO_CARD)
        }
        kernelAutomator.idleCard()
        // Completing and clearing the deferred sends this result to the caller alone, so the
        // listener is not notified a second time.
        deferredResult?.let {
            it.complete(TransactionResult(result, finalTlvBlob))
            deferredResult = null
        } ?: run {
            // A card removal with nobody waiting is reported only as the NO_CARD card status set
            // above.
            if (result != Result.ICC_CARD_REMOVED) {
                // Send out result if the client isn't currently waiting for a response,
                // so we don't double notify
                val transactionResult = TransactionResult(result, null)
                kernelAutomator.transactionListener.handleTransactionResult(transactionResult)
            }
        }
        // With POLL_FOR_CARD_REMOVAL the automator checks again for an inserted card; a null
        // reader skips this.
        val connectedReader = kernelAutomator.connectedReaderProvider.get() as Reader?
        if (connectedReader?.checkForCardBehavior == CheckForCardBehavior.POLL_FOR_CARD_REMOVAL) {
            kernelAutomator.checkForInsertedCard()
        }
    }

    override fun reset() {
        deferredResult?.let {
            it.cancel()
            deferredResult = null
        }
        finalTlvBlob = ""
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
        ) { kernAutomator: KernelAutomator -> kernAutomator.currentPhase = Phase.AUTH }
    }

    override fun handleAuthResponse(
        automator: KernelAutomator,
        tlvBlob: String
    ): Deferred<TransactionResult> {
        // Leaves the AUTH phase before sending the response.
        automator.currentPhase = Phase.NONE
        automator.kernelController.sendAuthResponse(tlvBlob)
        // Cancels any deferred from an earlier response, so only the newest caller receives the
        // result.
        deferredResult?.cancel()
        return CompletableDeferred<TransactionResult>().also {
            deferredResult = it
        }
    }
}
