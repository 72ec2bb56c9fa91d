// Stand-in for the Stripe Terminal SDK classes PaymentCollectionCoordinator and PaymentCollectionStateMachine of com.stripe.core.paymentcollection (SDK version not served), written from their Dagger factories: constructors keep what they are given.
package com.stripe.core.paymentcollection

import com.stripe.core.hardware.paymentcollection.PaymentCollector
import com.stripe.core.hardware.paymentcollection.TransactionType
import com.stripe.core.paymentcollection.manualentry.ManualEntryStateMachine
import com.stripe.core.paymentcollection.metrics.EventLoggers
import com.stripe.core.transaction.SettingsRepository
import com.stripe.core.transaction.TransactionRepository
import com.stripe.jvmcore.currency.Amount
import com.stripe.jvmcore.device.PlatformDeviceInfo
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

/** Runs payment collections on the reader, each in its own context. */
class PaymentCollectionCoordinator(
    val paymentCollector: PaymentCollector,
    val coroutineDispatcher: CoroutineDispatcher,
    val settingsRepository: SettingsRepository,
    val supportedLanguages: List<String>,
    val eventLoggers: EventLoggers,
    val transactionRepository: TransactionRepository,
    val paymentCollectionContextFactory: PaymentCollectionContext.Factory,
    val platformDeviceInfo: PlatformDeviceInfo,
    val applicationSelectionInQuickChipEnabled: Provider<Boolean>,
    val enablesMagStripePin: Provider<Boolean>,
) {
    /** One payment collection: who listens, the amount, the kind of transaction and its state machine. */
    class PaymentCollectionContext(
        val listener: PaymentCollectionListener,
        val amount: Amount,
        val transactionType: TransactionType,
        val paymentCollectionStateMachine: PaymentCollectionStateMachine,
    ) {
        /** Makes a context for the given listener, amount and transaction type. */
        interface Factory {
            fun create(listener: PaymentCollectionListener, amount: Amount, type: TransactionType): PaymentCollectionContext
        }
    }
}

/** The states of one payment collection. */
class PaymentCollectionStateMachine(
    val eventDelegate: PaymentCollectionEventDelegate,
    val eventLoggers: EventLoggers,
    val coroutineDispatcher: CoroutineDispatcher,
    val motoTransactionsEnabled: Boolean,
    val manualEntryStateMachine: ManualEntryStateMachine,
)
