// Stand-in for the Stripe Terminal SDK classes BbposBluetoothAdapter, BbposUsbAdapter and BbposBluetoothAdapterLegacy of com.stripe.stripeterminal.internal.common.adapter (not served in the version the code is written against), written from their checked-in Dagger factories: their constructors.
package com.stripe.stripeterminal.internal.common.adapter

import android.bluetooth.BluetoothAdapter
import com.stripe.core.bbpos.hardware.BbposPaymentCollectionListener
import com.stripe.core.bbpos.hardware.BbposTransactionListener
import com.stripe.core.bbpos.hardware.DeviceListenerRegistry
import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper
import com.stripe.core.hardware.ReaderInfoController
import com.stripe.core.hardware.reactive.emv.ReactiveConfigurationListener
import com.stripe.core.hardware.reactive.emv.ReactiveEmvTransactionListener
import com.stripe.core.hardware.reactive.magstripe.ReactiveMagstripeTransactionListener
import com.stripe.core.hardware.reactive.status.ReactiveReaderStatusListener
import com.stripe.core.hardware.reactive.updates.ReactiveReaderUpdateListener
import com.stripe.core.hardware.updates.ReaderUpdateController
import com.stripe.core.readerconnection.ConnectionManager
import com.stripe.core.readerupdate.UpdateClient
import com.stripe.core.readerupdate.UpdateInstaller
import com.stripe.core.readerupdate.UpdateManager
import com.stripe.core.transaction.SettingsRepository
import com.stripe.core.transaction.TransactionManager
import com.stripe.core.transaction.TransactionRepository
import com.stripe.jvmcore.featureflag.FeatureFlagsRepository
import com.stripe.jvmcore.hardware.emv.DomesticDebitAidsParser
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.jvmcore.terminal.appinfo.ApplicationInformation
import com.stripe.jvmcore.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.BluetoothScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.ConnectivityDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.UsbScope
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.bluetooth.BluetoothBondStateReceiverManager
import com.stripe.stripeterminal.internal.common.connectandupdate.ConnectAndUpdateStateMachine
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.storage.BluetoothDeviceNameRepository
import com.stripe.stripeterminal.internal.common.transaction.TransactionStateMachine
import com.stripe.stripeterminal.internal.common.usb.UsbPermissionReceiverManager
import io.reactivex.rxjava3.core.Scheduler
import kotlinx.coroutines.CoroutineDispatcher

/** Drives a BBPOS reader over Bluetooth. */
class BbposBluetoothAdapter(
    val updateClient: UpdateClient,
    val sessionTokenRepository: SessionTokenRepository,
    val ioScheduler: Scheduler,
    val dispatcher: CoroutineDispatcher,
    val connectionManager: ConnectionManager,
    val transactionManager: TransactionManager,
    val updateManager: UpdateManager,
    val configListener: ReactiveConfigurationListener,
    val readerStatusListener: ReactiveReaderStatusListener,
    val updateListener: ReactiveReaderUpdateListener,
    val updateInstaller: UpdateInstaller,
    val statusManager: TerminalStatusManager,
    val settingsRepository: SettingsRepository,
    val bluetoothBondStateReceiverManager: BluetoothBondStateReceiverManager,
    val featureFlagsRepository: FeatureFlagsRepository,
    val readerUpdateController: ReaderUpdateController,
    val readerInfoController: ReaderInfoController,
    val applicationInformation: ApplicationInformation,
    val transactionRepository: TransactionRepository,
    val connectAndUpdateStateMachine: ConnectAndUpdateStateMachine,
    val paymentCollectionCoordinatorWrapper: PaymentCollectionCoordinatorWrapper,
    val resourceRepository: ProxyResourceRepository,
    val deviceController: DeviceControllerWrapper,
    val bluetoothAdapter: BluetoothAdapter,
    val connectivityHealthLogger: HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, BluetoothScope, BluetoothScope.Builder>,
    val deviceListener: BbposPaymentCollectionListener,
    val deviceListenerRegistry: DeviceListenerRegistry,
    val domesticDebitAidsParser: DomesticDebitAidsParser,
    val bluetoothDeviceNameRepository: BluetoothDeviceNameRepository,
) : Adapter

/** Drives a BBPOS reader over USB. */
class BbposUsbAdapter(
    val updateClient: UpdateClient,
    val sessionTokenRepository: SessionTokenRepository,
    val scheduler: Scheduler,
    val dispatcher: CoroutineDispatcher,
    val connectionManager: ConnectionManager,
    val transactionManager: TransactionManager,
    val updateManager: UpdateManager,
    val configListener: ReactiveConfigurationListener,
    val readerStatusListener: ReactiveReaderStatusListener,
    val updateListener: ReactiveReaderUpdateListener,
    val updateInstaller: UpdateInstaller,
    val statusManager: TerminalStatusManager,
    val settingsRepository: SettingsRepository,
    val deviceController: DeviceControllerWrapper,
    val usbPermissionReceiver: UsbPermissionReceiverManager,
    val featureFlagsRepository: FeatureFlagsRepository,
    val readerUpdateController: ReaderUpdateController,
    val readerInfoController: ReaderInfoController,
    val applicationInformation: ApplicationInformation,
    val transactionRepository: TransactionRepository,
    val connectAndUpdateStateMachine: ConnectAndUpdateStateMachine,
    val paymentCollectionWrapper: PaymentCollectionCoordinatorWrapper,
    val resourceRepository: ProxyResourceRepository,
    val deviceListener: BbposPaymentCollectionListener,
    val deviceListenerRegistry: DeviceListenerRegistry,
    val domesticDebitAidsParser: DomesticDebitAidsParser,
    val connectivityHealthLogger: HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, UsbScope, UsbScope.Builder>,
) : Adapter

/** The Bluetooth variant of the legacy BBPOS adapter. */
class BbposBluetoothAdapterLegacy internal constructor(
    val updateClient: UpdateClient,
    val sessionTokenRepository: SessionTokenRepository,
    val scheduler: Scheduler,
    val dispatchers: CoroutineDispatcher,
    connectionManager: ConnectionManager,
    transactionManager: TransactionManager,
    val updateManager: UpdateManager,
    val emvConfigListener: ReactiveConfigurationListener,
    emvTransactionListener: ReactiveEmvTransactionListener,
    val magstripeTransactionListener: ReactiveMagstripeTransactionListener,
    connectionStatusListener: ReactiveReaderStatusListener,
    updateInstallListener: ReactiveReaderUpdateListener,
    val updateInstaller: UpdateInstaller,
    val terminalStatusManager: TerminalStatusManager,
    internal val transactionStateMachine: TransactionStateMachine,
    val settingsRepository: SettingsRepository,
    val bluetoothBondStateReceiver: BluetoothBondStateReceiverManager,
    val featureFlagsRepository: FeatureFlagsRepository,
    readerUpdateController: ReaderUpdateController,
    readerInfoController: ReaderInfoController,
    val applicationInformation: ApplicationInformation,
    deviceController: DeviceControllerWrapper,
    val resourceRepository: ProxyResourceRepository,
    val bluetoothAdapter: BluetoothAdapter,
    val connectivityHealthLogger: HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, BluetoothScope, BluetoothScope.Builder>,
    val deviceListener: BbposTransactionListener,
    val deviceListenerRegistry: DeviceListenerRegistry,
    val domesticDebitAidsParser: DomesticDebitAidsParser,
    val bluetoothDeviceNameRepository: BluetoothDeviceNameRepository,
) : BbposAdapterLegacy(
    deviceController, connectionStatusListener, updateInstallListener, emvTransactionListener,
    readerUpdateController, readerInfoController, connectionManager, transactionManager,
)
