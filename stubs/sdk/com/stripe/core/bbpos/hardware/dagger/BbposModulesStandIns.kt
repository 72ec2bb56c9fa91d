/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.core.bbpos.hardware.dagger (the SDK version the
 * code is written against is not served): the Dagger modules whose checked-in factories are in
 * src/main/java/com/stripe/core/bbpos/hardware/dagger. Written from those factories: only the provide-methods they
 * call, each building what its factory names from the classes in the tree. The names with "$hardware_release" are
 * the names the factories call (internal members of the SDK's "hardware" build module).
 */
package com.stripe.core.bbpos.hardware.dagger

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner
import com.stripe.core.bbpos.hardware.BbposPaymentCollectionListener
import com.stripe.core.bbpos.hardware.BbposReaderConnectionController
import com.stripe.core.bbpos.hardware.BbposReaderController
import com.stripe.core.bbpos.hardware.BbposReaderInfoController
import com.stripe.core.bbpos.hardware.BbposReaderInfoFactory
import com.stripe.core.bbpos.hardware.BbposReaderManagementController
import com.stripe.core.bbpos.hardware.BbposTransactionListener
import com.stripe.core.bbpos.hardware.CardRemovalChecker
import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper
import com.stripe.core.bbpos.hardware.discovery.BbposBluetoothDiscoveryFilter
import com.stripe.core.bbpos.hardware.emv.BbposKernelController
import com.stripe.core.device.ClientDeviceType
import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.emv.CombinedKernelInterface
import com.stripe.core.hardware.paymentcollection.ManualEntryEventReceiver
import com.stripe.core.hardware.paymentcollection.PaymentEventReceiver
import com.stripe.core.hardware.status.ReaderStatusListener
import com.stripe.jvmcore.hardware.emv.ConfigurationListener
import com.stripe.jvmcore.hardware.magstripe.MagstripeTransactionListener
import com.stripe.jvmcore.logging.HealthLoggerBuilder
import com.stripe.jvmcore.time.Clock
import com.stripe.proto.model.config.ReaderFeatureFlags
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
object BbposDiscoveryModule {
    /** The adapter's LE scanner; null while Bluetooth is off. */
    @Provides
    fun provideBluetoothLeScanner(adapter: BluetoothAdapter): BluetoothLeScanner? = adapter.bluetoothLeScanner
}

@Module
object BbposEmvModule {
    @Provides
    @JvmName("provideBbposKernelController\$hardware_release")
    internal fun provideBbposKernelController(deviceController: Lazy<DeviceControllerWrapper>): BbposKernelController =
        BbposKernelController(deviceController)
}

@Module
class BbposReaderModule {
    companion object {
        @Provides
        @JvmName("provideBbposReaderController\$hardware_release")
        internal fun provideBbposReaderController(
            kernelInterface: CombinedKernelInterface,
            clock: Clock,
            deviceController: DeviceControllerWrapper,
            bbposReaderConnectionController: BbposReaderConnectionController,
            bbposReaderInfoController: BbposReaderInfoController,
            connectedReader: Provider<Reader?>,
            featureFlags: Provider<ReaderFeatureFlags>,
        ): BbposReaderController = BbposReaderController(
            kernelInterface, clock, deviceController, bbposReaderConnectionController, bbposReaderInfoController,
            connectedReader, featureFlags,
        )
    }
}

@Module
object BbposManagementModule {
    /** The management controller of a BBPOS reader, built from the controllers it sends through. */
    @Provides
    fun provideManagementController(
        deviceController: DeviceControllerWrapper,
        bbposReaderConnectionController: BbposReaderConnectionController,
        bbposReaderInfoController: BbposReaderInfoController,
        clientDeviceType: ClientDeviceType,
    ): BbposReaderManagementController = BbposReaderManagementController(
        deviceController, bbposReaderConnectionController, bbposReaderInfoController, clientDeviceType,
    )
}

@Module
object BbposPCListenerProviderModule {
    /** The payment collection listener of a BBPOS reader, built from what it reports to. */
    @Provides
    fun provideBbposPaymentCollectionListener(
        paymentEventReceiver: Lazy<PaymentEventReceiver>,
        manualEntryEventReceiver: Lazy<ManualEntryEventReceiver>,
        configurationListener: ConfigurationListener,
        readerStatusListener: ReaderStatusListener,
        healthLoggerBuilder: HealthLoggerBuilder,
        bbposReaderInfoFactory: BbposReaderInfoFactory,
        bbposBluetoothDiscoveryFilter: BbposBluetoothDiscoveryFilter,
        cardRemovalChecker: CardRemovalChecker,
        connectedReader: Provider<Reader>,
        debugLogsShouldBeSentToSplunk: Provider<Boolean>,
    ): BbposPaymentCollectionListener = BbposPaymentCollectionListener(
        paymentEventReceiver, manualEntryEventReceiver, configurationListener, readerStatusListener, healthLoggerBuilder,
        bbposReaderInfoFactory, bbposBluetoothDiscoveryFilter, cardRemovalChecker, connectedReader, debugLogsShouldBeSentToSplunk,
    )
}

@Module
object BbposTransactionModule {
    /** The transaction listener of a BBPOS reader, built from what it reports to. */
    @Provides
    @JvmName("provideBbposTransactionListener\$hardware_release")
    internal fun provideBbposTransactionListener(
        readerController: Lazy<BbposReaderController>,
        magstripeTransactionListener: MagstripeTransactionListener,
        combinedKernelInterface: CombinedKernelInterface,
        configurationListener: ConfigurationListener,
        readerStatusListener: ReaderStatusListener,
        connectedReader: Provider<Reader>,
        bbposReaderInfoFactory: BbposReaderInfoFactory,
        bbposBluetoothDiscoveryFilter: BbposBluetoothDiscoveryFilter,
        debugLogsShouldBeSentToSplunk: Provider<Boolean>,
    ): BbposTransactionListener = BbposTransactionListener(
        readerController, magstripeTransactionListener, combinedKernelInterface, configurationListener, readerStatusListener,
        connectedReader, bbposReaderInfoFactory, bbposBluetoothDiscoveryFilter, debugLogsShouldBeSentToSplunk,
    )
}
