// Stand-in for the Stripe Terminal SDK classes BbposPaymentCollectionListener and BbposTransactionListener of com.stripe.core.bbpos.hardware (SDK version not served), written from their Dagger factories: constructors keep what they are given.
package com.stripe.core.bbpos.hardware

import com.stripe.core.bbpos.hardware.discovery.BbposBluetoothDiscoveryFilter
import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.emv.CombinedKernelInterface
import com.stripe.core.hardware.paymentcollection.ManualEntryEventReceiver
import com.stripe.core.hardware.paymentcollection.PaymentEventReceiver
import com.stripe.core.hardware.status.ReaderStatusListener
import com.stripe.jvmcore.hardware.emv.ConfigurationListener
import com.stripe.jvmcore.hardware.magstripe.MagstripeTransactionListener
import com.stripe.jvmcore.logging.HealthLoggerBuilder
import dagger.Lazy
import javax.inject.Provider

/** Listens to a BBPOS reader during a payment collection and passes its events on to the receivers. */
class BbposPaymentCollectionListener(
    val paymentEventReceiver: Lazy<PaymentEventReceiver>,
    val manualEntryEventReceiver: Lazy<ManualEntryEventReceiver>,
    val configurationListener: ConfigurationListener,
    val readerStatusListener: ReaderStatusListener,
    val healthLoggerBuilder: HealthLoggerBuilder,
    val bbposReaderInfoFactory: BbposReaderInfoFactory,
    val discoveryFilter: BbposBluetoothDiscoveryFilter,
    val cardRemovalChecker: CardRemovalChecker,
    val connectedReader: Provider<Reader>,
    val debugLogsShouldBeSentToSplunk: Provider<Boolean>,
)

/** Listens to a BBPOS reader during a transaction and passes its events on to the kernel and listeners. */
class BbposTransactionListener internal constructor(
    private val readerController: Lazy<BbposReaderController>,
    val magstripeTransactionListener: MagstripeTransactionListener,
    val kernelInterface: CombinedKernelInterface,
    val configurationListener: ConfigurationListener,
    val readerStatusListener: ReaderStatusListener,
    val connectedReader: Provider<Reader>,
    val bbposReaderInfoFactory: BbposReaderInfoFactory,
    val discoveryFilter: BbposBluetoothDiscoveryFilter,
    val debugLogsShouldBeSentToSplunk: Provider<Boolean>,
)
