/*
 * Builds BbposBluetoothAdapter instances for the dependency-injection graph by holding 29
 * javax.inject Provider handles and resolving them on demand. The injector calls create with the
 * providers once, then calls get whenever an adapter is needed. get pulls one value from every
 * provider and hands them to newInstance, which is the single place that calls the adapter's
 * constructor. Apart from the final provider references, the factory keeps no state, so repeated
 * get calls share only what the providers themselves return.
 */
package com.stripe.stripeterminal.internal.common.adapter;

import kotlinx.coroutines.CoroutineDispatcher;

import android.bluetooth.BluetoothAdapter;

import com.stripe.core.bbpos.hardware.BbposPaymentCollectionListener;
import com.stripe.core.bbpos.hardware.DeviceListenerRegistry;
import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper;
import com.stripe.core.hardware.ReaderInfoController;
import com.stripe.core.hardware.reactive.emv.ReactiveConfigurationListener;
import com.stripe.core.hardware.reactive.status.ReactiveReaderStatusListener;
import com.stripe.core.hardware.reactive.updates.ReactiveReaderUpdateListener;
import com.stripe.core.hardware.updates.ReaderUpdateController;
import com.stripe.core.readerconnection.ConnectionManager;
import com.stripe.core.readerupdate.UpdateClient;
import com.stripe.core.readerupdate.UpdateInstaller;
import com.stripe.core.readerupdate.UpdateManager;
import com.stripe.core.transaction.SettingsRepository;
import com.stripe.core.transaction.TransactionManager;
import com.stripe.core.transaction.TransactionRepository;
import com.stripe.jvmcore.featureflag.FeatureFlagsRepository;
import com.stripe.jvmcore.hardware.emv.DomesticDebitAidsParser;
import com.stripe.jvmcore.logging.HealthLogger;
import com.stripe.jvmcore.terminal.appinfo.ApplicationInformation;
import com.stripe.jvmcore.terminal.tokenrepositories.SessionTokenRepository;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.BluetoothScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.ConnectivityDomain;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.bluetooth.BluetoothBondStateReceiverManager;
import com.stripe.stripeterminal.internal.common.connectandupdate.ConnectAndUpdateStateMachine;
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository;
import com.stripe.stripeterminal.internal.common.storage.BluetoothDeviceNameRepository;

import javax.inject.Provider;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Factory;

/**
 * Implements Dagger's Factory, so the injector treats it as a Provider of BbposBluetoothAdapter.
 * Field order, constructor parameter order, get's argument list and newInstance's parameter list
 * all follow the same 29-slot sequence. A dependency added to the adapter therefore needs a
 * matching field, constructor parameter, assignment, get argument and newInstance parameter in the
 * same position.
 */
public final class BbposBluetoothAdapter_Factory implements Factory<BbposBluetoothAdapter> {
  /**
   * Each field stores a provider rather than a resolved object, so resolution is deferred until
   * get runs. Whether a provider yields a shared or fresh object is decided by its binding, not by
   * this class.
   */
  private final Provider<UpdateClient> updateClientProvider;

  private final Provider<SessionTokenRepository> sessionTokenRepositoryProvider;

  /**
   * The Scheduler resolved here reaches the adapter constructor as its third argument. newInstance
   * names that argument ioScheduler, so the provider bound to Scheduler must supply the one meant
   * for I/O work.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * The kotlinx CoroutineDispatcher sits in slot four, right after the RxJava Scheduler. The
   * adapter is handed both an Rx scheduler and a coroutine dispatcher.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<TransactionManager> transactionManagerProvider;

  private final Provider<UpdateManager> updateManagerProvider;

  private final Provider<ReactiveConfigurationListener> configListenerProvider;

  private final Provider<ReactiveReaderStatusListener> readerStatusListenerProvider;

  private final Provider<ReactiveReaderUpdateListener> updateListenerProvider;

  private final Provider<UpdateInstaller> updateInstallerProvider;

  private final Provider<TerminalStatusManager> statusManagerProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<BluetoothBondStateReceiverManager> bluetoothBondStateReceiverProvider;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  private final Provider<ReaderUpdateController> readerUpdateControllerProvider;

  private final Provider<ReaderInfoController> readerInfoControllerProvider;

  private final Provider<ApplicationInformation> applicationInformationProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  private final Provider<ConnectAndUpdateStateMachine> connectAndUpdateStateMachineProvider;

  /**
   * PaymentCollectionCoordinatorWrapper has no import, so it resolves from this class's own
   * package.
   */
  private final Provider<PaymentCollectionCoordinatorWrapper> paymentCollectionWrapperProvider;

  private final Provider<ProxyResourceRepository> resourceRepositoryProvider;

  private final Provider<DeviceControllerWrapper> deviceControllerProvider;

  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  /**
   * The full generic signature must match the bound HealthLogger exactly. Its four type arguments
   * tie this logger to the connectivity domain and Bluetooth scope. A logger bound with different
   * type arguments would not satisfy this provider's type.
   */
  private final Provider<HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, BluetoothScope, BluetoothScope.Builder>> connectivityHealthLoggerProvider;

  private final Provider<BbposPaymentCollectionListener> deviceListenerProvider;

  private final Provider<DeviceListenerRegistry> deviceListenerRegistryProvider;

  private final Provider<DomesticDebitAidsParser> domesticDebitAidsParserProvider;

  private final Provider<BluetoothDeviceNameRepository> bluetoothDeviceNameRepositoryProvider;

  /**
   * Only stores references and resolves nothing, so building the factory never triggers
   * construction of any dependency. That keeps wiring cheap and lets dependencies that are costly
   * or order-sensitive be created only when get is called.
   */
  public BbposBluetoothAdapter_Factory(Provider<UpdateClient> updateClientProvider,
      Provider<SessionTokenRepository> sessionTokenRepositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<TransactionManager> transactionManagerProvider,
      Provider<UpdateManager> updateManagerProvider,
      Provider<ReactiveConfigurationListener> configListenerProvider,
      Provider<ReactiveReaderStatusListener> readerStatusListenerProvider,
      Provider<ReactiveReaderUpdateListener> updateListenerProvider,
      Provider<UpdateInstaller> updateInstallerProvider,
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<BluetoothBondStateReceiverManager> bluetoothBondStateReceiverProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<ReaderUpdateController> readerUpdateControllerProvider,
      Provider<ReaderInfoController> readerInfoControllerProvider,
      Provider<ApplicationInformation> applicationInformationProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<ConnectAndUpdateStateMachine> connectAndUpdateStateMachineProvider,
      Provider<PaymentCollectionCoordinatorWrapper> paymentCollectionWrapperProvider,
      Provider<ProxyResourceRepository> resourceRepositoryProvider,
      Provider<DeviceControllerWrapper> deviceControllerProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, BluetoothScope, BluetoothScope.Builder>> connectivityHealthLoggerProvider,
      Provider<BbposPaymentCollectionListener> deviceListenerProvider,
      Provider<DeviceListenerRegistry> deviceListenerRegistryProvider,
      Provider<DomesticDebitAidsParser> domesticDebitAidsParserProvider,
      Provider<BluetoothDeviceNameRepository> bluetoothDeviceNameRepositoryProvider) {
    // The assignments copy each parameter into the same-named field one to one. A parameter
    // skipped here would leave its final field unassigned, and the Java compiler would reject the
    // class.
    this.updateClientProvider = updateClientProvider;
    this.sessionTokenRepositoryProvider = sessionTokenRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.transactionManagerProvider = transactionManagerProvider;
    this.updateManagerProvider = updateManagerProvider;
    this.configListenerProvider = configListenerProvider;
    this.readerStatusListenerProvider = readerStatusListenerProvider;
    this.updateListenerProvider = updateListenerProvider;
    this.updateInstallerProvider = updateInstallerProvider;
    this.statusManagerProvider = statusManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.bluetoothBondStateReceiverProvider = bluetoothBondStateReceiverProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.readerUpdateControllerProvider = readerUpdateControllerProvider;
    this.readerInfoControllerProvider = readerInfoControllerProvider;
    this.applicationInformationProvider = applicationInformationProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.connectAndUpdateStateMachineProvider = connectAndUpdateStateMachineProvider;
    this.paymentCollectionWrapperProvider = paymentCollectionWrapperProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.deviceControllerProvider = deviceControllerProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.connectivityHealthLoggerProvider = connectivityHealthLoggerProvider;
    this.deviceListenerProvider = deviceListenerProvider;
    this.deviceListenerRegistryProvider = deviceListenerRegistryProvider;
    this.domesticDebitAidsParserProvider = domesticDebitAidsParserProvider;
    // After the last assignment the factory is immutable. Every later call reads these same 29
    // provider references.
    this.bluetoothDeviceNameRepositoryProvider = bluetoothDeviceNameRepositoryProvider;
  }

  /**
   * Fulfils the Factory/Provider contract the injector calls when it needs an adapter.
   */
  @Override
  public BbposBluetoothAdapter get() {
    // Calls every provider's get once per invocation, from left to right in slot order, then
    // constructs a new adapter through newInstance. Two calls to get therefore produce two
    // distinct BbposBluetoothAdapter objects, even when some providers return the same underlying
    // object each time. If any provider's get throws, the exception propagates and no adapter is
    // built. Providers earlier in the list will already have been resolved by then.
    return newInstance(updateClientProvider.get(), sessionTokenRepositoryProvider.get(), schedulerProvider.get(), dispatcherProvider.get(), connectionManagerProvider.get(), transactionManagerProvider.get(), updateManagerProvider.get(), configListenerProvider.get(), readerStatusListenerProvider.get(), updateListenerProvider.get(), updateInstallerProvider.get(), statusManagerProvider.get(), settingsRepositoryProvider.get(), bluetoothBondStateReceiverProvider.get(), featureFlagsRepositoryProvider.get(), readerUpdateControllerProvider.get(), readerInfoControllerProvider.get(), applicationInformationProvider.get(), transactionRepositoryProvider.get(), connectAndUpdateStateMachineProvider.get(), paymentCollectionWrapperProvider.get(), resourceRepositoryProvider.get(), deviceControllerProvider.get(), bluetoothAdapterProvider.get(), connectivityHealthLoggerProvider.get(), deviceListenerProvider.get(), deviceListenerRegistryProvider.get(), domesticDebitAidsParserProvider.get(), bluetoothDeviceNameRepositoryProvider.get());
  }

  /**
   * Static entry point the injector uses to obtain the factory. It takes the same 29 providers in
   * the same order as the constructor and simply forwards them.
   */
  public static BbposBluetoothAdapter_Factory create(
      Provider<UpdateClient> updateClientProvider,
      Provider<SessionTokenRepository> sessionTokenRepositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<TransactionManager> transactionManagerProvider,
      Provider<UpdateManager> updateManagerProvider,
      Provider<ReactiveConfigurationListener> configListenerProvider,
      Provider<ReactiveReaderStatusListener> readerStatusListenerProvider,
      Provider<ReactiveReaderUpdateListener> updateListenerProvider,
      Provider<UpdateInstaller> updateInstallerProvider,
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<BluetoothBondStateReceiverManager> bluetoothBondStateReceiverProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<ReaderUpdateController> readerUpdateControllerProvider,
      Provider<ReaderInfoController> readerInfoControllerProvider,
      Provider<ApplicationInformation> applicationInformationProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<ConnectAndUpdateStateMachine> connectAndUpdateStateMachineProvider,
      Provider<PaymentCollectionCoordinatorWrapper> paymentCollectionWrapperProvider,
      Provider<ProxyResourceRepository> resourceRepositoryProvider,
      Provider<DeviceControllerWrapper> deviceControllerProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, BluetoothScope, BluetoothScope.Builder>> connectivityHealthLoggerProvider,
      Provider<BbposPaymentCollectionListener> deviceListenerProvider,
      Provider<DeviceListenerRegistry> deviceListenerRegistryProvider,
      Provider<DomesticDebitAidsParser> domesticDebitAidsParserProvider,
      Provider<BluetoothDeviceNameRepository> bluetoothDeviceNameRepositoryProvider) {
    // Forwards the providers positionally, so the argument order must stay aligned with the
    // constructor. Each parameter has its own declared type, so swapping two neighbours here would
    // normally fail to compile.
    return new BbposBluetoothAdapter_Factory(updateClientProvider, sessionTokenRepositoryProvider, schedulerProvider, dispatcherProvider, connectionManagerProvider, transactionManagerProvider, updateManagerProvider, configListenerProvider, readerStatusListenerProvider, updateListenerProvider, updateInstallerProvider, statusManagerProvider, settingsRepositoryProvider, bluetoothBondStateReceiverProvider, featureFlagsRepositoryProvider, readerUpdateControllerProvider, readerInfoControllerProvider, applicationInformationProvider, transactionRepositoryProvider, connectAndUpdateStateMachineProvider, paymentCollectionWrapperProvider, resourceRepositoryProvider, deviceControllerProvider, bluetoothAdapterProvider, connectivityHealthLoggerProvider, deviceListenerProvider, deviceListenerRegistryProvider, domesticDebitAidsParserProvider, bluetoothDeviceNameRepositoryProvider);
  }

  /**
   * Lets a caller build an adapter from already-resolved objects, without going through providers.
   * get uses it for the same purpose after resolving. Parameter names here are the ones the
   * adapter constructor receives: the Scheduler becomes ioScheduler and the wrapper becomes
   * paymentCollectionCoordinatorWrapper. No argument is checked or adjusted on the way, so a null
   * passed in reaches the adapter constructor unchanged.
   */
  public static BbposBluetoothAdapter newInstance(UpdateClient updateClient,
      SessionTokenRepository sessionTokenRepository, Scheduler ioScheduler,
      CoroutineDispatcher dispatcher, ConnectionManager connectionManager,
      TransactionManager transactionManager, UpdateManager updateManager,
      ReactiveConfigurationListener configListener,
      ReactiveReaderStatusListener readerStatusListener,
      ReactiveReaderUpdateListener updateListener, UpdateInstaller updateInstaller,
      TerminalStatusManager statusManager, SettingsRepository settingsRepository,
      BluetoothBondStateReceiverManager bluetoothBondStateReceiverManager,
      FeatureFlagsRepository featureFlagsRepository,
      ReaderUpdateController readerUpdateController, ReaderInfoController readerInfoController,
      ApplicationInformation applicationInformation, TransactionRepository transactionRepository,
      ConnectAndUpdateStateMachine connectAndUpdateStateMachine,
      PaymentCollectionCoordinatorWrapper paymentCollectionCoordinatorWrapper,
      ProxyResourceRepository resourceRepository, DeviceControllerWrapper deviceController,
      BluetoothAdapter bluetoothAdapter,
      HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, BluetoothScope, BluetoothScope.Builder> connectivityHealthLogger,
      BbposPaymentCollectionListener deviceListener, DeviceListenerRegistry deviceListenerRegistry,
      DomesticDebitAidsParser domesticDebitAidsParser,
      BluetoothDeviceNameRepository bluetoothDeviceNameRepository) {
    // The only construction site for BbposBluetoothAdapter in this class, with arguments in
    // constructor order. For example, the twenty-fourth argument is the Android BluetoothAdapter,
    // and the twenty-fifth is the connectivity health logger. A change to the adapter's
    // constructor signature has to be mirrored here, then in get and in the parameter list above.
    return new BbposBluetoothAdapter(updateClient, sessionTokenRepository, ioScheduler, dispatcher, connectionManager, transactionManager, updateManager, configListener, readerStatusListener, updateListener, updateInstaller, statusManager, settingsRepository, bluetoothBondStateReceiverManager, featureFlagsRepository, readerUpdateController, readerInfoController, applicationInformation, transactionRepository, connectAndUpdateStateMachine, paymentCollectionCoordinatorWrapper, resourceRepository, deviceController, bluetoothAdapter, connectivityHealthLogger, deviceListener, deviceListenerRegistry, domesticDebitAidsParser, bluetoothDeviceNameRepository);
  }
}
