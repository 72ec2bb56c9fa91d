package com.stripe.stripeterminal.internal.common.adapter;

import ak.k0_2;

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
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.ConnectivityDomain;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.UsbScope;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.connectandupdate.ConnectAndUpdateStateMachine;
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository;
import com.stripe.stripeterminal.internal.common.usb.UsbPermissionReceiverManager;

import dagger.internal.Factory;

import sg.a_2;

import uf.i;

/**
 * Builds a BbposUsbAdapter from 27 providers. The constructor only stores providers and resolves
 * none of them, so building the factory never creates a dependency; each get() call resolves all
 * of them.
 */
public final class BbposUsbAdapter_Factory implements Factory<BbposUsbAdapter> {
  private final a_2<UpdateClient> updateClientProvider;

  private final a_2<SessionTokenRepository> sessionTokenRepositoryProvider;

  /**
   * Supplies the value passed to BbposUsbAdapter as its scheduler argument. The type i is used as
   * it stands.
   */
  private final a_2<i> schedulerProvider;

  /**
   * Supplies the value passed as the dispatcher argument. The type k0_2 is used as it stands.
   */
  private final a_2<k0_2> dispatcherProvider;

  private final a_2<ConnectionManager> connectionManagerProvider;

  private final a_2<TransactionManager> transactionManagerProvider;

  private final a_2<UpdateManager> updateManagerProvider;

  private final a_2<ReactiveConfigurationListener> configListenerProvider;

  private final a_2<ReactiveReaderStatusListener> readerStatusListenerProvider;

  private final a_2<ReactiveReaderUpdateListener> updateListenerProvider;

  private final a_2<UpdateInstaller> updateInstallerProvider;

  private final a_2<TerminalStatusManager> statusManagerProvider;

  private final a_2<SettingsRepository> settingsRepositoryProvider;

  private final a_2<DeviceControllerWrapper> deviceControllerProvider;

  private final a_2<UsbPermissionReceiverManager> usbPermissionReceiverProvider;

  private final a_2<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  private final a_2<ReaderUpdateController> readerUpdateControllerProvider;

  private final a_2<ReaderInfoController> readerInfoControllerProvider;

  private final a_2<ApplicationInformation> applicationInformationProvider;

  private final a_2<TransactionRepository> transactionRepositoryProvider;

  private final a_2<ConnectAndUpdateStateMachine> connectAndUpdateStateMachineProvider;

  private final a_2<PaymentCollectionCoordinatorWrapper> paymentCollectionWrapperProvider;

  private final a_2<ProxyResourceRepository> resourceRepositoryProvider;

  private final a_2<BbposPaymentCollectionListener> deviceListenerProvider;

  private final a_2<DeviceListenerRegistry> deviceListenerRegistryProvider;

  private final a_2<DomesticDebitAidsParser> domesticDebitAidsParserProvider;

  /**
   * The health logger type is fixed to the connectivity domain with the USB scope. Providing a
   * logger with another domain or scope fails to compile rather than failing at run time.
   */
  private final a_2<HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, UsbScope, UsbScope.Builder>> connectivityHealthLoggerProvider;

  /**
   * Each parameter is stored in the field of the same name. The order of the parameters must match
   * create(), which forwards its arguments by position.
   */
  public BbposUsbAdapter_Factory(a_2<UpdateClient> updateClientProvider,
      a_2<SessionTokenRepository> sessionTokenRepositoryProvider,
      a_2<i> schedulerProvider, a_2<k0_2> dispatcherProvider,
      a_2<ConnectionManager> connectionManagerProvider,
      a_2<TransactionManager> transactionManagerProvider,
      a_2<UpdateManager> updateManagerProvider,
      a_2<ReactiveConfigurationListener> configListenerProvider,
      a_2<ReactiveReaderStatusListener> readerStatusListenerProvider,
      a_2<ReactiveReaderUpdateListener> updateListenerProvider,
      a_2<UpdateInstaller> updateInstallerProvider,
      a_2<TerminalStatusManager> statusManagerProvider,
      a_2<SettingsRepository> settingsRepositoryProvider,
      a_2<DeviceControllerWrapper> deviceControllerProvider,
      a_2<UsbPermissionReceiverManager> usbPermissionReceiverProvider,
      a_2<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      a_2<ReaderUpdateController> readerUpdateControllerProvider,
      a_2<ReaderInfoController> readerInfoControllerProvider,
      a_2<ApplicationInformation> applicationInformationProvider,
      a_2<TransactionRepository> transactionRepositoryProvider,
      a_2<ConnectAndUpdateStateMachine> connectAndUpdateStateMachineProvider,
      a_2<PaymentCollectionCoordinatorWrapper> paymentCollectionWrapperProvider,
      a_2<ProxyResourceRepository> resourceRepositoryProvider,
      a_2<BbposPaymentCollectionListener> deviceListenerProvider,
      a_2<DeviceListenerRegistry> deviceListenerRegistryProvider,
      a_2<DomesticDebitAidsParser> domesticDebitAidsParserProvider,
      a_2<HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, UsbScope, UsbScope.Builder>> connectivityHealthLoggerProvider) {
    // Only references are kept here. No provider is called until get(), so the order of these
    // assignments has no effect.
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
    this.deviceControllerProvider = deviceControllerProvider;
    this.usbPermissionReceiverProvider = usbPermissionReceiverProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.readerUpdateControllerProvider = readerUpdateControllerProvider;
    this.readerInfoControllerProvider = readerInfoControllerProvider;
    this.applicationInformationProvider = applicationInformationProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.connectAndUpdateStateMachineProvider = connectAndUpdateStateMachineProvider;
    this.paymentCollectionWrapperProvider = paymentCollectionWrapperProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.deviceListenerProvider = deviceListenerProvider;
    this.deviceListenerRegistryProvider = deviceListenerRegistryProvider;
    this.domesticDebitAidsParserProvider = domesticDebitAidsParserProvider;
    this.connectivityHealthLoggerProvider = connectivityHealthLoggerProvider;
  }

  /**
   * Every call fetches all 27 dependencies again and builds a new BbposUsbAdapter. Any sharing of
   * instances between calls comes only from the scope of each provider, not from this factory.
   */
  @Override
  public BbposUsbAdapter get() {
    // The arguments are passed in the exact order that newInstance declares them. Several share
    // one type, such as the three reactive listener types, so a reordering that still compiles
    // would silently give the adapter the wrong collaborator.
    return newInstance(updateClientProvider.get(), sessionTokenRepositoryProvider.get(), schedulerProvider.get(), dispatcherProvider.get(), connectionManagerProvider.get(), transactionManagerProvider.get(), updateManagerProvider.get(), configListenerProvider.get(), readerStatusListenerProvider.get(), updateListenerProvider.get(), updateInstallerProvider.get(), statusManagerProvider.get(), settingsRepositoryProvider.get(), deviceControllerProvider.get(), usbPermissionReceiverProvider.get(), featureFlagsRepositoryProvider.get(), readerUpdateControllerProvider.get(), readerInfoControllerProvider.get(), applicationInformationProvider.get(), transactionRepositoryProvider.get(), connectAndUpdateStateMachineProvider.get(), paymentCollectionWrapperProvider.get(), resourceRepositoryProvider.get(), deviceListenerProvider.get(), deviceListenerRegistryProvider.get(), domesticDebitAidsParserProvider.get(), connectivityHealthLoggerProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor. It must keep the same parameter order,
   * because it forwards every argument by position.
   */
  public static BbposUsbAdapter_Factory create(a_2<UpdateClient> updateClientProvider,
      a_2<SessionTokenRepository> sessionTokenRepositoryProvider,
      a_2<i> schedulerProvider, a_2<k0_2> dispatcherProvider,
      a_2<ConnectionManager> connectionManagerProvider,
      a_2<TransactionManager> transactionManagerProvider,
      a_2<UpdateManager> updateManagerProvider,
      a_2<ReactiveConfigurationListener> configListenerProvider,
      a_2<ReactiveReaderStatusListener> readerStatusListenerProvider,
      a_2<ReactiveReaderUpdateListener> updateListenerProvider,
      a_2<UpdateInstaller> updateInstallerProvider,
      a_2<TerminalStatusManager> statusManagerProvider,
      a_2<SettingsRepository> settingsRepositoryProvider,
      a_2<DeviceControllerWrapper> deviceControllerProvider,
      a_2<UsbPermissionReceiverManager> usbPermissionReceiverProvider,
      a_2<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      a_2<ReaderUpdateController> readerUpdateControllerProvider,
      a_2<ReaderInfoController> readerInfoControllerProvider,
      a_2<ApplicationInformation> applicationInformationProvider,
      a_2<TransactionRepository> transactionRepositoryProvider,
      a_2<ConnectAndUpdateStateMachine> connectAndUpdateStateMachineProvider,
      a_2<PaymentCollectionCoordinatorWrapper> paymentCollectionWrapperProvider,
      a_2<ProxyResourceRepository> resourceRepositoryProvider,
      a_2<BbposPaymentCollectionListener> deviceListenerProvider,
      a_2<DeviceListenerRegistry> deviceListenerRegistryProvider,
      a_2<DomesticDebitAidsParser> domesticDebitAidsParserProvider,
      a_2<HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, UsbScope, UsbScope.Builder>> connectivityHealthLoggerProvider) {
    return new BbposUsbAdapter_Factory(updateClientProvider, sessionTokenRepositoryProvider, schedulerProvider, dispatcherProvider, connectionManagerProvider, transactionManagerProvider, updateManagerProvider, configListenerProvider, readerStatusListenerProvider, updateListenerProvider, updateInstallerProvider, statusManagerProvider, settingsRepositoryProvider, deviceControllerProvider, usbPermissionReceiverProvider, featureFlagsRepositoryProvider, readerUpdateControllerProvider, readerInfoControllerProvider, applicationInformationProvider, transactionRepositoryProvider, connectAndUpdateStateMachineProvider, paymentCollectionWrapperProvider, resourceRepositoryProvider, deviceListenerProvider, deviceListenerRegistryProvider, domesticDebitAidsParserProvider, connectivityHealthLoggerProvider);
  }

  /**
   * Builds the adapter directly from already-resolved values, so callers can skip the providers.
   * Because the arguments are positional, a change to the BbposUsbAdapter constructor signature
   * needs a matching change here, in get(), and in create().
   */
  public static BbposUsbAdapter newInstance(UpdateClient updateClient,
      SessionTokenRepository sessionTokenRepository, i scheduler,
      k0_2 dispatcher, ConnectionManager connectionManager,
      TransactionManager transactionManager, UpdateManager updateManager,
      ReactiveConfigurationListener configListener,
      ReactiveReaderStatusListener readerStatusListener,
      ReactiveReaderUpdateListener updateListener, UpdateInstaller updateInstaller,
      TerminalStatusManager statusManager, SettingsRepository settingsRepository,
      DeviceControllerWrapper deviceController,
      UsbPermissionReceiverManager usbPermissionReceiver,
      FeatureFlagsRepository featureFlagsRepository,
      ReaderUpdateController readerUpdateController, ReaderInfoController readerInfoController,
      ApplicationInformation applicationInformation,
      TransactionRepository transactionRepository,
      ConnectAndUpdateStateMachine connectAndUpdateStateMachine,
      PaymentCollectionCoordinatorWrapper paymentCollectionWrapper,
      ProxyResourceRepository resourceRepository, BbposPaymentCollectionListener deviceListener,
      DeviceListenerRegistry deviceListenerRegistry,
      DomesticDebitAidsParser domesticDebitAidsParser,
      HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, UsbScope, UsbScope.Builder> connectivityHealthLogger) {
    // This is the only place in this file that calls the adapter constructor. get() always goes
    // through here.
    return new BbposUsbAdapter(updateClient, sessionTokenRepository, scheduler, dispatcher, connectionManager, transactionManager, updateManager, configListener, readerStatusListener, updateListener, updateInstaller, statusManager, settingsRepository, deviceController, usbPermissionReceiver, featureFlagsRepository, readerUpdateController, readerInfoController, applicationInformation, transactionRepository, connectAndUpdateStateMachine, paymentCollectionWrapper, resourceRepository, deviceListener, deviceListenerRegistry, domesticDebitAidsParser, connectivityHealthLogger);
  }
}
