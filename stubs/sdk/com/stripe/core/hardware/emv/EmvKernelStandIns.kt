/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.core.hardware.emv (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.core.hardware.emv

import com.stripe.core.hardware.Reader
import com.stripe.jvmcore.hardware.emv.AccountType
import com.stripe.jvmcore.hardware.emv.CardStatus
import com.stripe.jvmcore.hardware.emv.InterfaceType
import com.stripe.jvmcore.hardware.emv.Phase
import com.stripe.jvmcore.hardware.emv.TlvMap
import com.stripe.jvmcore.hardware.emv.TransactionResult
import com.stripe.jvmcore.hardware.emv.TransactionType
import javax.inject.Provider

/** Commands to the reader's EMV kernel. */
interface KernelController {
    fun cancel(currentPhase: Phase)
    fun checkforInsertedCard()
    fun selectAccountType(accountType: AccountType)
    fun selectApplication(appIndex: Int)
    fun sendAuthResponse(tlvBlob: String)
    fun sendConfirmation(confirmed: Boolean)
    fun startPinEntry()
}

/** The EMV kernel as the payment flow sees it. */
interface KernelInterface {
    fun setTransactionType(transactionType: TransactionType)
    fun cancel()
}

interface CombinedKernelInterface : KernelInterface

/** An online authorisation the kernel asks for. */
data class AuthRequest(
    val transactionType: TransactionType,
    val interfaceType: InterfaceType,
    val sourceType: TlvMap.SourceType,
    val tlvBlob: String,
    val callbackInterface: CombinedKernelInterface,
)

/** Receives the kernel's requests and results. */
interface EmvTransactionListener {
    fun handleAuthRequest(request: AuthRequest)
    fun handleTransactionResult(result: TransactionResult)
}

/** Drives the kernel through the phases of a transaction and tracks the card. */
internal abstract class KernelAutomator(
    val kernelController: KernelController,
    val transactionListener: EmvTransactionListener,
    val connectedReaderProvider: Provider<Reader>,
) : CombinedKernelInterface {
    var currentPhase: Phase = Phase.NONE
    var cardStatus: CardStatus = CardStatus.NO_CARD
        private set
    var transactionType: TransactionType? = null
        private set

    fun handleCardStatus(status: CardStatus) {
        cardStatus = status
    }

    fun idleCard() {
        if (cardStatus != CardStatus.NO_CARD) cardStatus = CardStatus.CARD_IDLE
    }

    fun checkForInsertedCard() = kernelController.checkforInsertedCard()

    override fun setTransactionType(transactionType: TransactionType) {
        this.transactionType = transactionType
    }

    override fun cancel() {
        kernelController.cancel(currentPhase)
        currentPhase = Phase.NONE
    }
}

/** A KernelAutomator whose online authorisation is handled by the given delegate. */
internal class QuickKernelAutomator(
    kernelController: KernelController,
    transactionListener: EmvTransactionListener,
    connectedReaderProvider: Provider<Reader>,
    val authDelegate: KernelAuthDelegate,
) : KernelAutomator(kernelController, transactionListener, connectedReaderProvider), KernelInterface {
    override fun cancel() {
        authDelegate.cancel()
        super.cancel()
    }
}
