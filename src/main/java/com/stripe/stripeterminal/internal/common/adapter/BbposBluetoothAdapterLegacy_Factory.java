/*
 * Builds BbposBluetoothAdapterLegacy objects for dependency injection from twenty-nine
 * dependencies covering reader connection, transactions, updates, EMV and magstripe listeners,
 * Bluetooth access and health logging. The factory stores one Provider per dependency when create
 * or the constructor runs, and resolves none of them at that point. Each get call asks every
 * Provider for a value in a fixed order and passes the results to newInstance, which calls the
 * adapter's constructor with them by position. Because matching is by position, the same order
 * must hold in the constructor, create, get, newInstance and the adapter's constructor call.
 */
package com.stripe.stripeterminal.internal.common.adapter;

import kotlinx.coroutines.CoroutineDispatcher;

import android.bluetooth.BluetoothAdapter;

import com.stripe.core.bbpos.hardware.BbposTransactionListener;
import com.stripe.core.bbpos.hardware.DeviceListenerRegistry;
import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper;
import com.stripe.core.hardware.ReaderInfoController;
import com.stripe.core.hardware.reactive.emv.ReactiveConfigurationListener;
import com.stripe.core.hardware.reactive.emv.ReactiveEmvTransactionListener;
import com.stripe.core.hardware.reactive.magstripe.ReactiveMagstripeTransactionListener;
import com.stripe.core.hardware.reactive.status.ReactiveReaderStatusListener;
import com.stripe.core.hardware.reactive.updates.ReactiveReaderUpdateListener;
import com.stripe.core.hardware.updates.ReaderUpdateController;
import com.stripe.core.readerconnection.ConnectionManager;
import com.stripe.core.readerupdate.UpdateClient;
import com.stripe.core.readerupdate.UpdateInstaller;
import com.stripe.core.readerupdate.UpdateManager;
import com.stripe.core.transaction.SettingsRepository;
import com.stripe.core.transaction.TransactionManager;
import com.stripe.jvmcore.featureflag.FeatureFlagsRepository;
import com.stripe.jvmcore.hardware.emv.DomesticDebitAidsParser;
import com.stripe.jvmcore.logging.HealthLogger;
import com.stripe.jvmcore.terminal.appinfo.ApplicationInformation;
import com.stripe.jvmcore.terminal.tokenrepositories.SessionTokenRepository;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.BluetoothScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.ConnectivityDomain;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.bluetooth.BluetoothBondStateReceiverManager;
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository;
import com.stripe.stripeterminal.internal.common.storage.BluetoothDeviceNameRepository;
import com.stripe.stripeterminal.internal.common.transaction.TransactionStateMachine;

import javax.inject.Provider;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Factory;

/**
 * Holds no adapter and no state beyond the providers, so it can be called any number of times.
 * Each get yields a new BbposBluetoothAdapterLegacy built from whatever the providers return at
 * that moment.
 */
public final class BbposBluetoothAdapterLegacy_Factory implements Factory<BbposBluetoothAdapterLegacy> {
    /**
     * The provider fields are final and set once in the constructor. Their declaration order does
     * not affect behavior, but the parameter lists that feed them do, so keep a new field's
     * parameter in step across every list.
     */
    private final Provider<UpdateClient> updateClientProvider;

    private final Provider<SessionTokenRepository> sessionTokenRepositoryProvider;

    /**
     * An RxJava 3 Scheduler. The adapter receives it alongside the coroutine dispatcher below, so
     * both Rx and coroutine thread control reach the adapter.
     */
    private final Provider<Scheduler> schedulerProvider;

    /**
     * Passed on as the parameter named dispatchers in newInstance; only the name changes, and the
     * value is the one this Provider returns.
     */
    private final Provider<CoroutineDispatcher> dispatcherProvider;

    private final Provider<ConnectionManager> connectionManagerProvider;

    private final Provider<TransactionManager> transactionManagerProvider;

    /**
     * UpdateManager, UpdateClient and UpdateInstaller come from three separate providers; the
     * factory passes each on unchanged and does not combine them.
     */
    private final Provider<UpdateManager> updateManagerProvider;

    /**
     * Field and parameter names differ for several listeners. This one arrives as
     * EmvConfigListener, the reader status listener as ConnectionStatusListener, and the update
     * listener as UpdateInstallListener. Pairing goes by position and type, not by name.
     */
    private final Provider<ReactiveConfigurationListener> configListenerProvider;

    private final Provider<ReactiveEmvTransactionListener> emvTransactionListenerProvider;

    private final Provider<ReactiveMagstripeTransactionListener> magstripeTransactionListenerProvider;

    private final Provider<ReactiveReaderStatusListener> readerStatusListenerProvider;

    private final Provider<ReactiveReaderUpdateListener> updateListenerProvider;

    private final Provider<UpdateInstaller> updateInstallerProvider;

    private final Provider<TerminalStatusManager> statusManagerProvider;

    /**
     * TransactionStateMachine and TransactionManager each reach the adapter from their own
     * Provider, so replacing one binding does not change the other.
     */
    private final Provider<TransactionStateMachine> transactionStateMachineProvider;

    private final Provider<SettingsRepository> settingsRepositoryProvider;

    /**
     * Named bluetoothBondStateReceiver once it reaches newInstance, though its type is the manager
     * type declared here.
     */
    private final Provider<BluetoothBondStateReceiverManager> bluetoothBondStateReceiverProvider;

    private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

    private final Provider<ReaderUpdateController> readerUpdateControllerProvider;

    private final Provider<ReaderInfoController> readerInfoControllerProvider;

    /**
     * Passed through as is; the factory reads nothing from it.
     */
    private final Provider<ApplicationInformation> applicationInformationProvider;

    /**
     * Yields a DeviceControllerWrapper, which newInstance receives under the name
     * DeviceController.
     */
    private final Provider<DeviceControllerWrapper> deviceControllerProvider;

    private final Provider<ProxyResourceRepository> resourceRepositoryProvider;

    /**
     * The Android platform BluetoothAdapter. Because it comes through a Provider, the binding
     * decides which adapter instance is used, not this factory.
     */
    private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

    /**
     * Java generics are invariant, so only a binding typed with exactly these four arguments
     * satisfies this Provider: the connectivity domain, the Bluetooth scope and their Builder
     * types. A HealthLogger with any other arguments is a different key.
     */
    private final Provider<HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, BluetoothScope, BluetoothScope.Builder>> connectivityHealthLoggerProvider;

    /**
     * Arrives in newInstance as mDeviceListener. It and the registry below are separate
     * dependencies, and this factory does not link them.
     */
    private final Provider<BbposTransactionListener> deviceListenerProvider;

    private final Provider<DeviceListenerRegistry> deviceListenerRegistryProvider;

    private final Provider<DomesticDebitAidsParser> domesticDebitAidsParserProvider;

    /**
     * Last in every list. A new dependency appended after it must be appended in the same place in
     * all five lists.
     */
    private final Provider<BluetoothDeviceNameRepository> bluetoothDeviceNameRepositoryProvider;

    /**
     * Only stores the twenty-nine providers, one assignment each, so constructing the factory does
     * no lookups and cannot throw. Any failure to produce a dependency shows up later, inside get.
     */
    public BbposBluetoothAdapterLegacy_Factory(Provider<UpdateClient> updateClientProvider,
                                               Provider<SessionTokenRepository> sessionTokenRepositoryProvider,
                                               Provider<Scheduler> schedulerProvider,
                                               Provider<CoroutineDispatcher> dispatcherProvider,
                                               Provider<ConnectionManager> connectionManagerProvider,
                                               Provider<TransactionManager> transactionManagerProvider,
                                               Provider<UpdateManager> updateManagerProvider,
                                               Provider<ReactiveConfigurationListener> configListenerProvider,
                                               Provider<ReactiveEmvTransactionListener> emvTransactionListenerProvider,
                                               Provider<ReactiveMagstripeTransactionListener> magstripeTransactionListenerProvider,
                                               Provider<ReactiveReaderStatusListener> readerStatusListenerProvider,
                                               Provider<ReactiveReaderUpdateListener> updateListenerProvider,
                                               Provider<UpdateInstaller> updateInstallerProvider,
                                               Provider<TerminalStatusManager> statusManagerProvider,
                                               Provider<TransactionStateMachine> transactionStateMachineProvider,
                                               Provider<SettingsRepository> settingsRepositoryProvider,
                                               Provider<BluetoothBondStateReceiverManager> bluetoothBondStateReceiverProvider,
                                               Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
                                               Provider<ReaderUpdateController> readerUpdateControllerProvider,
                                               Provider<ReaderInfoController> readerInfoControllerProvider,
                                               Provider<ApplicationInformation> applicationInformationProvider,
                                               Provider<DeviceControllerWrapper> deviceControllerProvider,
                                               Provider<ProxyResourceRepository> resourceRepositoryProvider,
                                               Provider<BluetoothAdapter> bluetoothAdapterProvider,
                                               Provider<HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, BluetoothScope, BluetoothScope.Builder>> connectivityHealthLoggerProvider,
                                               Provider<BbposTransactionListener> deviceListenerProvider,
                                               Provider<DeviceListenerRegistry> deviceListenerRegistryProvider,
                                               Provider<DomesticDebitAidsParser> domesticDebitAidsParserProvider,
                                               Provider<BluetoothDeviceNameRepository> bluetoothDeviceNameRepositoryProvider) {
        // Assignments follow parameter order. A missed one would leave its field null and make get
        // throw a NullPointerException on that provider.
        this.updateClientProvider = updateClientProvider;
        this.sessionTokenRepositoryProvider = sessionTokenRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.transactionManagerProvider = transactionManagerProvider;
        this.updateManagerProvider = updateManagerProvider;
        this.configListenerProvider = configListenerProvider;
        this.emvTransactionListenerProvider = emvTransactionListenerProvider;
        this.magstripeTransactionListenerProvider = magstripeTransactionListenerProvider;
        this.readerStatusListenerProvider = readerStatusListenerProvider;
        this.updateListenerProvider = updateListenerProvider;
        this.updateInstallerProvider = updateInstallerProvider;
        this.statusManagerProvider = statusManagerProvider;
        this.transactionStateMachineProvider = transactionStateMachineProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.bluetoothBondStateReceiverProvider = bluetoothBondStateReceiverProvider;
        this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
        this.readerUpdateControllerProvider = readerUpdateControllerProvider;
        this.readerInfoControllerProvider = readerInfoControllerProvider;
        this.applicationInformationProvider = applicationInformationProvider;
        this.deviceControllerProvider = deviceControllerProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.bluetoothAdapterProvider = bluetoothAdapterProvider;
        this.connectivityHealthLoggerProvider = connectivityHealthLoggerProvider;
        this.deviceListenerProvider = deviceListenerProvider;
        this.deviceListenerRegistryProvider = deviceListenerRegistryProvider;
        this.domesticDebitAidsParserProvider = domesticDebitAidsParserProvider;
        // After this last assignment every field is set, and the factory's own state never changes
        // again.
        this.bluetoothDeviceNameRepositoryProvider = bluetoothDeviceNameRepositoryProvider;
    }

    /**
     * Each call costs twenty-nine provider lookups and one constructor call, and nothing is
     * remembered between calls. For example, two calls made back to back produce two adapters,
     * which share a dependency only when its Provider returns the same object both times.
     */
    @Override
    public BbposBluetoothAdapterLegacy get() {
        // Arguments are evaluated left to right, so providers are queried from
        // updateClientProvider through bluetoothDeviceNameRepositoryProvider in that order. If,
        // say, the fifth lookup throws, the sixth through twenty-ninth are never queried and no
        // adapter is created.
        return newInstance(updateClientProvider.get(), sessionTokenRepositoryProvider.get(), schedulerProvider.get(), dispatcherProvider.get(), connectionManagerProvider.get(), transactionManagerProvider.get(), updateManagerProvider.get(), configListenerProvider.get(), emvTransactionListenerProvider.get(), magstripeTransactionListenerProvider.get(), readerStatusListenerProvider.get(), updateListenerProvider.get(), updateInstallerProvider.get(), statusManagerProvider.get(), transactionStateMachineProvider.get(), settingsRepositoryProvider.get(), bluetoothBondStateReceiverProvider.get(), featureFlagsRepositoryProvider.get(), readerUpdateControllerProvider.get(), readerInfoControllerProvider.get(), applicationInformationProvider.get(), deviceControllerProvider.get(), resourceRepositoryProvider.get(), bluetoothAdapterProvider.get(), connectivityHealthLoggerProvider.get(), deviceListenerProvider.get(), deviceListenerRegistryProvider.get(), domesticDebitAidsParserProvider.get(), bluetoothDeviceNameRepositoryProvider.get());
    }

    /**
     * Static twin of the constructor with the same twenty-nine parameters in the same order. It
     * adds no checks and keeps no state, so the two ways of building the factory behave
     * identically.
     */
    public static BbposBluetoothAdapterLegacy_Factory create(Provider<UpdateClient> updateClientProvider,
                                                             Provider<SessionTokenRepository> sessionTokenRepositoryProvider,
                                                             Provider<Scheduler> schedulerProvider,
                                                             Provider<CoroutineDispatcher> dispatcherProvider,
                                                             Provider<ConnectionManager> connectionManagerProvider,
                                                             Provider<TransactionManager> transactionManagerProvider,
                                                             Provider<UpdateManager> updateManagerProvider,
                                                             Provider<ReactiveConfigurationListener> configListenerProvider,
                                                             Provider<ReactiveEmvTransactionListener> emvTransactionListenerProvider,
                                                             Provider<ReactiveMagstripeTransactionListener> magstripeTransactionListenerProvider,
                                                             Provider<ReactiveReaderStatusListener> readerStatusListenerProvider,
                                                             Provider<ReactiveReaderUpdateListener> updateListenerProvider,
                                                             Provider<UpdateInstaller> updateInstallerProvider,
                                                             Provider<TerminalStatusManager> statusManagerProvider,
                                                             Provider<TransactionStateMachine> transactionStateMachineProvider,
                                                             Provider<SettingsRepository> settingsRepositoryProvider,
                                                             Provider<BluetoothBondStateReceiverManager> bluetoothBondStateReceiverProvider,
                                                             Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
                                                             Provider<ReaderUpdateController> readerUpdateControllerProvider,
                                                             Provider<ReaderInfoController> readerInfoControllerProvider,
                                                             Provider<ApplicationInformation> applicationInformationProvider,
                                                             Provider<DeviceControllerWrapper> deviceControllerProvider,
                                                             Provider<ProxyResourceRepository> resourceRepositoryProvider,
                                                             Provider<BluetoothAdapter> bluetoothAdapterProvider,
                                                             Provider<HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, BluetoothScope, BluetoothScope.Builder>> connectivityHealthLoggerProvider,
                                                             Provider<BbposTransactionListener> deviceListenerProvider,
                                                             Provider<DeviceListenerRegistry> deviceListenerRegistryProvider,
                                                             Provider<DomesticDebitAidsParser> domesticDebitAidsParserProvider,
                                                             Provider<BluetoothDeviceNameRepository> bluetoothDeviceNameRepositoryProvider) {
        // Forwards each parameter to the constructor slot in the same position.
        return new BbposBluetoothAdapterLegacy_Factory(updateClientProvider, sessionTokenRepositoryProvider, schedulerProvider, dispatcherProvider, connectionManagerProvider, transactionManagerProvider, updateManagerProvider, configListenerProvider, emvTransactionListenerProvider, magstripeTransactionListenerProvider, readerStatusListenerProvider, updateListenerProvider, updateInstallerProvider, statusManagerProvider, transactionStateMachineProvider, settingsRepositoryProvider, bluetoothBondStateReceiverProvider, featureFlagsRepositoryProvider, readerUpdateControllerProvider, readerInfoControllerProvider, applicationInformationProvider, deviceControllerProvider, resourceRepositoryProvider, bluetoothAdapterProvider, connectivityHealthLoggerProvider, deviceListenerProvider, deviceListenerRegistryProvider, domesticDebitAidsParserProvider, bluetoothDeviceNameRepositoryProvider);
    }

    /**
     * Builds an adapter straight from concrete values without any Provider, for code that already
     * holds the dependencies. Several parameter names start with a capital letter or an m prefix
     * and match their type names; here they are ordinary local names, and only their position
     * matters.
     */
    public static BbposBluetoothAdapterLegacy newInstance(UpdateClient updateClient,
                                                          SessionTokenRepository sessionTokenRepository,
                                                          Scheduler scheduler,
                                                          CoroutineDispatcher dispatchers,
                                                          ConnectionManager ConnectionManager,
                                                          TransactionManager TransactionManager,
                                                          UpdateManager UpdateManager,
                                                          ReactiveConfigurationListener EmvConfigListener,
                                                          ReactiveEmvTransactionListener EmvTransactionListener,
                                                          ReactiveMagstripeTransactionListener MagstripeTransactionListener,
                                                          ReactiveReaderStatusListener ConnectionStatusListener,
                                                          ReactiveReaderUpdateListener UpdateInstallListener,
                                                          UpdateInstaller UpdateInstaller,
                                                          TerminalStatusManager mTerminalStatusManager,
                                                          TransactionStateMachine transactionStateMachine,
                                                          SettingsRepository settingsRepository,
                                                          BluetoothBondStateReceiverManager bluetoothBondStateReceiver,
                                                          FeatureFlagsRepository featureFlagsRepository,
                                                          ReaderUpdateController ReaderUpdateController,
                                                          ReaderInfoController mReaderInfoController,
                                                          ApplicationInformation ApplicationInformation,
                                                          DeviceControllerWrapper DeviceController,
                                                          ProxyResourceRepository resourceRepository,
                                                          BluetoothAdapter bluetoothAdapter,
                                                          HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, BluetoothScope, BluetoothScope.Builder> connectivityHealthLogger,
                                                          BbposTransactionListener mDeviceListener,
                                                          DeviceListenerRegistry deviceListenerRegistry,
                                                          DomesticDebitAidsParser domesticDebitAidsParser,
                                                          BluetoothDeviceNameRepository bluetoothDeviceNameRepository) {
        // The argument order must match the adapter's constructor parameter by parameter. A swap
        // between two unrelated types fails to compile, but a swap between types where one is
        // assignable to the other would compile and wire the wrong object, so reorder only
        // together with the constructor.
        return new BbposBluetoothAdapterLegacy(updateClient, sessionTokenRepository, scheduler, dispatchers, ConnectionManager, TransactionManager, UpdateManager, EmvConfigListener, EmvTransactionListener, MagstripeTransactionListener, ConnectionStatusListener, UpdateInstallListener, UpdateInstaller, mTerminalStatusManager, transactionStateMachine, settingsRepository, bluetoothBondStateReceiver, featureFlagsRepository, ReaderUpdateController, mReaderInfoController, ApplicationInformation, DeviceController, resourceRepository, bluetoothAdapter, connectivityHealthLogger, mDeviceListener, deviceListenerRegistry, domesticDebitAidsParser, bluetoothDeviceNameRepository);
    }
}
