/*
 * Builds PaymentCollectionCoordinator instances for Dagger from ten providers. On get(), eight of
 * them are resolved into concrete objects: the payment collector, the dispatcher, both
 * repositories, the supported language list, the loggers, the context factory and the device info.
 * The two Boolean flag providers are passed through unresolved. The coordinator therefore receives
 * the flags as providers and can read them itself whenever it needs, rather than getting a value
 * fixed at construction. The constructor, create and newInstance all repeat the same parameter
 * order, which must stay aligned.
 */
package com.stripe.core.paymentcollection;

import kotlinx.coroutines.CoroutineDispatcher;

import com.stripe.core.hardware.paymentcollection.PaymentCollector;
import com.stripe.core.paymentcollection.metrics.EventLoggers;
import com.stripe.core.transaction.SettingsRepository;
import com.stripe.core.transaction.TransactionRepository;
import com.stripe.jvmcore.device.PlatformDeviceInfo;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentCollectionCoordinator_Factory implements Factory<PaymentCollectionCoordinator> {
  private final Provider<PaymentCollector> paymentCollectorProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * This provider is fetched once per get(), and the returned List<String> is passed straight to
   * the coordinator constructor.
   */
  private final Provider<List<String>> supportedLanguagesProvider;

  private final Provider<EventLoggers> eventLoggersProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  /**
   * Holds a provider of the context factory interface rather than of contexts themselves, because
   * each context needs a listener, amount and transaction type that the caller supplies when it
   * creates one. PaymentCollectionCoordinator_PaymentCollectionContext_Factory_Impl supplies such
   * a provider.
   */
  private final Provider<PaymentCollectionCoordinator.PaymentCollectionContext.Factory> paymentCollectionContextFactoryProvider;

  private final Provider<PlatformDeviceInfo> platformDeviceInfoProvider;

  /**
   * This provider and the next one are stored and later handed on as Provider objects without
   * being unwrapped, unlike the other eight fields.
   */
  private final Provider<Boolean> applicationSelectionInQuickChipEnabledProvider;

  private final Provider<Boolean> enablesMagStripePinProvider;

  public PaymentCollectionCoordinator_Factory(
      Provider<PaymentCollector> paymentCollectorProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<List<String>> supportedLanguagesProvider,
      Provider<EventLoggers> eventLoggersProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<PaymentCollectionCoordinator.PaymentCollectionContext.Factory> paymentCollectionContextFactoryProvider,
      Provider<PlatformDeviceInfo> platformDeviceInfoProvider,
      Provider<Boolean> applicationSelectionInQuickChipEnabledProvider,
      Provider<Boolean> enablesMagStripePinProvider) {
    this.paymentCollectorProvider = paymentCollectorProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.supportedLanguagesProvider = supportedLanguagesProvider;
    this.eventLoggersProvider = eventLoggersProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.paymentCollectionContextFactoryProvider = paymentCollectionContextFactoryProvider;
    this.platformDeviceInfoProvider = platformDeviceInfoProvider;
    this.applicationSelectionInQuickChipEnabledProvider = applicationSelectionInQuickChipEnabledProvider;
    this.enablesMagStripePinProvider = enablesMagStripePinProvider;
  }

  @Override
  public PaymentCollectionCoordinator get() {
    // Calls get() on the first eight providers only. For example, a change in the value behind
    // enablesMagStripePinProvider after this call can still be seen by the coordinator, because
    // the provider itself is passed.
    return newInstance(paymentCollectorProvider.get(), coroutineDispatcherProvider.get(), settingsRepositoryProvider.get(), supportedLanguagesProvider.get(), eventLoggersProvider.get(), transactionRepositoryProvider.get(), paymentCollectionContextFactoryProvider.get(), platformDeviceInfoProvider.get(), applicationSelectionInQuickChipEnabledProvider, enablesMagStripePinProvider);
  }

  public static PaymentCollectionCoordinator_Factory create(
      Provider<PaymentCollector> paymentCollectorProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<List<String>> supportedLanguagesProvider,
      Provider<EventLoggers> eventLoggersProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<PaymentCollectionCoordinator.PaymentCollectionContext.Factory> paymentCollectionContextFactoryProvider,
      Provider<PlatformDeviceInfo> platformDeviceInfoProvider,
      Provider<Boolean> applicationSelectionInQuickChipEnabledProvider,
      Provider<Boolean> enablesMagStripePinProvider) {
    // Only stores the providers; nothing is fetched until get() runs.
    return new PaymentCollectionCoordinator_Factory(paymentCollectorProvider, coroutineDispatcherProvider, settingsRepositoryProvider, supportedLanguagesProvider, eventLoggersProvider, transactionRepositoryProvider, paymentCollectionContextFactoryProvider, platformDeviceInfoProvider, applicationSelectionInQuickChipEnabledProvider, enablesMagStripePinProvider);
  }

  /**
   * Takes two Provider<Boolean> parameters while the rest are plain values, so direct callers must
   * wrap the flag values in providers.
   */
  public static PaymentCollectionCoordinator newInstance(PaymentCollector paymentCollector,
      CoroutineDispatcher coroutineDispatcher, SettingsRepository settingsRepository,
      List<String> supportedLanguages, EventLoggers eventLoggers,
      TransactionRepository transactionRepository,
      PaymentCollectionCoordinator.PaymentCollectionContext.Factory paymentCollectionContextFactory,
      PlatformDeviceInfo platformDeviceInfo,
      Provider<Boolean> applicationSelectionInQuickChipEnabledProvider,
      Provider<Boolean> enablesMagStripePinProvider) {
    return new PaymentCollectionCoordinator(paymentCollector, coroutineDispatcher, settingsRepository, supportedLanguages, eventLoggers, transactionRepository, paymentCollectionContextFactory, platformDeviceInfo, applicationSelectionInQuickChipEnabledProvider, enablesMagStripePinProvider);
  }
}
