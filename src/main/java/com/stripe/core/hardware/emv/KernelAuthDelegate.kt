/*
 * Defines the shared base for EMV kernel auth delegates: subclasses supply the abstract hooks for
 * final data, auth responses, results, reset and cancel. doHandleAuthRequest is their common entry
 * for auth requests. It parses the TLV blob, maps the POS entry mode to an interface type and
 * hands an AuthRequest to the automator's transaction listener. Only then does it run the
 * subclass's onSuccess callback. Any parse or entry-mode failure instead reports a DEVICE_FAILURE
 * result and cancels the kernel callback interface.
 */
package com.stripe.core.hardware.emv

import com.stripe.core.stripeterminal.log.AndroidLog
import com.stripe.jvmcore.hardware.emv.InterfaceType
import com.stripe.jvmcore.hardware.emv.TlvMap
import com.stripe.jvmcore.hardware.emv.TransactionResult
import com.stripe.jvmcore.hardware.emv.TransactionResult.Result
import com.stripe.jvmcore.hardware.emv.TransactionType
import kotlinx.coroutines.Deferred

internal abstract class KernelAuthDelegate {

    abstract fun handleFinalData(
        tlvBlob: String
    )

    abstract fun handleAuthResponse(
        automator: KernelAutomator,
        tlvBlob: String
    ): Deferred<TransactionResult>

    abstract fun handleResult(
        kernelAutomator: KernelAutomator,
        result: TransactionResult.Result
    )

    abstract fun handleAuthRequest(
        kernelAutomator: KernelAutomator,
        tlvBlob: String,
        callbackInterface: CombinedKernelInterface,
        transactionType: TransactionType,
        tag: String
    )

    abstract fun reset()

    abstract fun cancel()

    fun doHandleAuthRequest(
        kernelAutomator: KernelAutomator,
        tlvBlob: String,
        callbackInterface: CombinedKernelInterface,
        transactionType: TransactionType,
        tag: String,
        onSuccess: (KernelAutomator) -> Unit = {}
    ) {
        val tlvMap = TlvMap.toTlvMap(tlvBlob)
        // An unparseable blob ends the transaction here, so neither the listener's auth request
        // nor onSuccess runs.
        if (tlvMap == null) {
            AndroidLog.w(tag, "EMV blob was unable to be parsed")
            sendTransactionFailure(kernelAutomator, callbackInterface)
            return
        }

        // Tag 9F39 holds the POS entry mode
        val entryMode = tlvMap["9F39"]
        // For example, "05" gives CONTACT, and "07" or "91" gives CONTACTLESS; a missing tag or
        // any other code gives null and takes the failure branch below.
        val interfaceType = when (entryMode) {
            "05" -> InterfaceType.CONTACT
            "07", "91" -> InterfaceType.CONTACTLESS
            else -> null
        }
        if (interfaceType == null) {
            AndroidLog.w(tag, "Received unknown entry mode of $entryMode")
            sendTransactionFailure(kernelAutomator, callbackInterface)
            return
        }
        kernelAutomator.transactionListener.handleAuthRequest(
            AuthRequest(
                transactionType,
                interfaceType,
                tlvMap.sourceType,
                tlvBlob,
                callbackInterface
            )
        )
        // Runs only after the listener has the request, so subclass follow-up steps such as
        // setting the phase or sending a response never happen for rejected blobs.
        onSuccess(kernelAutomator)
    }

    /**
     * Sends a DEVICE_FAILURE result carrying no TLV data to the listener, then cancels the
     * callback interface so the kernel stops the transaction.
     */
    private fun sendTransactionFailure(
        kernelAutomator: KernelAutomator,
        callbackInterface: CombinedKernelInterface
    ) {
        val result = TransactionResult(Result.DEVICE_FAILURE, null)
        kernelAutomator.transactionListener.handleTransactionResult(result)
        callbackInterface.cancel()
    }
}
