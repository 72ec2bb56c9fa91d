/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.stripeterminal.internal.common.adapter (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.stripeterminal.internal.common.adapter

import android.hardware.usb.UsbDevice
import com.stripe.core.bbpos.hardware.BbposTransactionListener
import com.stripe.core.bbpos.hardware.DeviceListenerRegistry
import com.stripe.core.hardware.reactive.emv.ReactiveConfigurationListener
import com.stripe.core.hardware.reactive.magstripe.ReactiveMagstripeTransactionListener
import com.stripe.core.readerupdate.UpdateClient
import com.stripe.core.readerupdate.UpdateInstaller
import com.stripe.core.readerupdate.UpdateManager
import com.stripe.core.transaction.SettingsRepository
import com.stripe.jvmcore.featureflag.FeatureFlagsRepository
import com.stripe.jvmcore.hardware.emv.DomesticDebitAidsParser
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.jvmcore.terminal.appinfo.ApplicationInformation
import com.stripe.jvmcore.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.ConnectivityDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.UsbScope
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.transaction.TransactionStateMachine
import com.stripe.stripeterminal.internal.common.usb.UsbPermissionReceiverManager
import io.reactivex.rxjava3.core.Scheduler
import kotlinx.coroutines.CoroutineDispatcher
import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper
import com.stripe.core.hardware.ReaderInfoController
import com.stripe.core.hardware.reactive.emv.ReactiveEmvTransactionListener
import com.stripe.core.hardware.reactive.status.ReactiveReaderStatusListener
import com.stripe.core.hardware.reactive.updates.ReactiveReaderUpdateListener
import com.stripe.core.hardware.updates.ReaderUpdateController
import com.stripe.core.readerconnection.ConnectionManager
import com.stripe.core.transaction.TransactionManager
import com.stripe.jvmcore.hardware.status.ReaderInfo
import com.stripe.jvmcore.logging.terminal.log.Log
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderBatteryInfo
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.TerminalException
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

/** Connects the SDK's operations (discover, connect, update, battery) to a BBPOS reader. */
open class BbposAdapterLegacy(
    val deviceController: DeviceControllerWrapper,
    val readerStatusListener: ReactiveReaderStatusListener,
    val updateListener: ReactiveReaderUpdateListener,
    val emvTransactionListener: ReactiveEmvTransactionListener,
    val readerUpdateController: ReaderUpdateController,
    val readerInfoController: ReaderInfoController,
    val connectionManager: ConnectionManager,
    val transactionManager: TransactionManager,
) {
    val logger: Log = Log.getLogger(javaClass)

    /** The operation the adapter is running, if any. */
    @Volatile
    var operationInProgress: Operation<*>? = null

    /** Called when the reader's state changed; subclasses pass it on. */
    open fun update() {}

    open fun onFailure(e: TerminalException) {
        operationInProgress?.setException(e)
    }

    open fun onUnexpectedFailure(e: Exception) {
        onFailure(e as? TerminalException ?: TerminalException(TerminalException.TerminalErrorCode.UNEXPECTED_SDK_ERROR, e.message ?: e.toString(), e))
    }

    /** An operation and its outcome. */
    open class Operation<T> {
        val future = CompletableFuture<T>()
        fun set(value: T) { future.complete(value) }
        fun setException(e: Throwable) { future.completeExceptionally(e) }
        fun isCancelled() = future.isCancelled
    }

    inner class CheckForUpdateOperation(val reader: Reader) : Operation<ReaderSoftwareUpdate?>() {
        fun checkTmsTargetVersion(reader: Reader): Flow<ReaderSoftwareUpdate?> =
            callbackFlow { tmsTargetVersionFlow(this@BbposAdapterLegacy, reader, this@CheckForUpdateOperation) }
    }

    class RequestReaderBatteryInfoOperation : Operation<ReaderBatteryInfo>()

    inner class StartSessionOperation : Operation<Unit>() {
        /** Starts the reader session; the flow ends when the reader reports it initialised. */
        suspend fun startSession(reader: com.stripe.core.hardware.Reader): Flow<Unit> = this@BbposAdapterLegacy.startSession(reader)
    }
}

/** The USB variant: finds readers among the USB devices and connects one by device name. */
class BbposUsbAdapterLegacy(
    deviceController: DeviceControllerWrapper,
    readerStatusListener: ReactiveReaderStatusListener,
    updateListener: ReactiveReaderUpdateListener,
    emvTransactionListener: ReactiveEmvTransactionListener,
    readerUpdateController: ReaderUpdateController,
    readerInfoController: ReaderInfoController,
    connectionManager: ConnectionManager,
    transactionManager: TransactionManager,
) : BbposAdapterLegacy(
    deviceController, readerStatusListener, updateListener, emvTransactionListener,
    readerUpdateController, readerInfoController, connectionManager, transactionManager,
) {
    /**
     * The constructor the SDK's Dagger factory (BbposUsbAdapterLegacy_Factory) calls: the collaborators above go to
     * the primary constructor, the others are kept as given.
     */
    internal constructor(
        updateClient: UpdateClient,
        sessionTokenRepository: SessionTokenRepository,
        scheduler: Scheduler,
        dispatcher: CoroutineDispatcher,
        connectionManager: ConnectionManager,
        transactionManager: TransactionManager,
        updateManager: UpdateManager,
        configListener: ReactiveConfigurationListener,
        emvTransactionListener: ReactiveEmvTransactionListener,
        magstripeTransactionListener: ReactiveMagstripeTransactionListener,
        readerStatusListener: ReactiveReaderStatusListener,
        updateListener: ReactiveReaderUpdateListener,
        updateInstaller: UpdateInstaller,
        statusManager: TerminalStatusManager,
        transactionStateMachine: TransactionStateMachine,
        settingsRepository: SettingsRepository,
        deviceController: DeviceControllerWrapper,
        usbPermissionReceiver: UsbPermissionReceiverManager,
        featureFlagsRepository: FeatureFlagsRepository,
        readerUpdateController: ReaderUpdateController,
        readerInfoController: ReaderInfoController,
        applicationInformation: ApplicationInformation,
        resourceRepository: ProxyResourceRepository,
        deviceListener: BbposTransactionListener,
        deviceListenerRegistry: DeviceListenerRegistry,
        domesticDebitAidsParser: DomesticDebitAidsParser,
        connectivityHealthLogger: HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, UsbScope, UsbScope.Builder>,
    ) : this(
        deviceController, readerStatusListener, updateListener, emvTransactionListener,
        readerUpdateController, readerInfoController, connectionManager, transactionManager,
    ) {
        this.updateClient = updateClient
        this.sessionTokenRepository = sessionTokenRepository
        this.scheduler = scheduler
        this.dispatcher = dispatcher
        this.updateManager = updateManager
        this.configListener = configListener
        this.magstripeTransactionListener = magstripeTransactionListener
        this.updateInstaller = updateInstaller
        this.statusManager = statusManager
        this.transactionStateMachine = transactionStateMachine
        this.settingsRepository = settingsRepository
        this.usbPermissionReceiver = usbPermissionReceiver
        this.featureFlagsRepository = featureFlagsRepository
        this.applicationInformation = applicationInformation
        this.resourceRepository = resourceRepository
        this.deviceListener = deviceListener
        this.deviceListenerRegistry = deviceListenerRegistry
        this.domesticDebitAidsParser = domesticDebitAidsParser
        this.connectivityHealthLogger = connectivityHealthLogger
    }

    var updateClient: UpdateClient? = null; private set
    var sessionTokenRepository: SessionTokenRepository? = null; private set
    var scheduler: Scheduler? = null; private set
    var dispatcher: CoroutineDispatcher? = null; private set
    var updateManager: UpdateManager? = null; private set
    var configListener: ReactiveConfigurationListener? = null; private set
    var magstripeTransactionListener: ReactiveMagstripeTransactionListener? = null; private set
    var updateInstaller: UpdateInstaller? = null; private set
    var statusManager: TerminalStatusManager? = null; private set
    internal var transactionStateMachine: TransactionStateMachine? = null; private set
    var settingsRepository: SettingsRepository? = null; private set
    var usbPermissionReceiver: UsbPermissionReceiverManager? = null; private set
    var featureFlagsRepository: FeatureFlagsRepository? = null; private set
    var applicationInformation: ApplicationInformation? = null; private set
    var resourceRepository: ProxyResourceRepository? = null; private set
    var deviceListener: BbposTransactionListener? = null; private set
    var deviceListenerRegistry: DeviceListenerRegistry? = null; private set
    var domesticDebitAidsParser: DomesticDebitAidsParser? = null; private set
    var connectivityHealthLogger: HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, UsbScope, UsbScope.Builder>? = null; private set

    private var disconnectSubscription: Disposable? = null

    /** Watches for the reader going away while connected. */
    fun registerReaderDisconnectHandler() {
        disconnectSubscription?.dispose()
        disconnectSubscription = readerStatusListener.readerDisconnectObservable.subscribe { update() }
    }

    fun removeReaderDisconnectHandler() {
        disconnectSubscription?.dispose()
        disconnectSubscription = null
    }

    inner class DiscoverUsbReadersOperation(
        val listener: DiscoveryListener,
        private val permissionCheck: suspend (UsbDevice) -> UsbDevice,
    ) : Operation<Unit>() {
        var discoveryJob: Job? = null
        var discoveredProductNames: List<String> = emptyList()

        suspend fun checkUsbPermission(device: UsbDevice): UsbDevice = permissionCheck(device)

        suspend fun connect(device: UsbDevice): Flow<UsbDevice?> = connectUsbReader(device)

        fun getDeviceInfo(device: UsbDevice): Flow<Pair<UsbDevice, ReaderInfo>> =
            callbackFlow { observeDeviceInfo(this@BbposUsbAdapterLegacy, device) }

        suspend fun disconnect(): Flow<Unit> = watchReaderDisconnect()

        suspend fun disconnectUnsafe() = this@BbposUsbAdapterLegacy.disconnectUnsafe()

        suspend fun getDeviceName(device: UsbDevice): Pair<UsbDevice, ReaderInfo>? =
            coroutineScope { getDeviceName(this@DiscoverUsbReadersOperation, device, this@BbposUsbAdapterLegacy) }
    }

    /** USB readers the SDK does not drive, known by their serial number prefixes. */
    enum class UnsupportedUsbDeviceType(val serialPrefixes: List<String>)

    companion object {
        val UNSUPPORTED_USB_DEVICE_TYPE: List<UnsupportedUsbDeviceType> = UnsupportedUsbDeviceType.entries
    }
}
